package unnamed;

/** Handle that links a child job to its parent. */
public interface g60 {
    Job getParent();
}
