package unnamed;

/** Passes renderer events on to the player. */
public final class PlayerListenerBridge implements VideoEventListener {
    /**
     * Final, so every forwarded event goes to this one player.
     */
    public final PlayerImpl player;

    public PlayerListenerBridge(PlayerImpl player) {
        this.player = player;
    }
}
