/*
 * Provides saved state to a registry in one of two modes chosen by the constructor. For kind 0,
 * built from a StateHolder, saveState touches the holder's host and returns an empty Bundle. For
 * kind 1, built from a registry, the handler registers itself under the
 * "androidx.savedstate.Restarter" key and saves its set of class names under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StateSavedHandler implements SavedStateProvider {

    public final int kind;
    public final Object source;

    public StateSavedHandler(StateHolder stateHolder) {
        this.kind = 0;
        this.source = stateHolder;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;

        switch (this.kind) {
            case 0:
                bundle = new Bundle();
                ((StateHolder) source).getHost().getClass();
                break;
            default:
                bundle = new Bundle();
                // Copying from the LinkedHashSet keeps the class names in insertion order and
                // without duplicates.
                ArrayList arrayList = new ArrayList((Set) this.source);
                bundle.putStringArrayList("classes_to_restore", arrayList);
        }

        return bundle;
    }

    public StateSavedHandler(SavedStateRegistry savedStateRegistry) {
        this.kind = 1;
        // A null registry fails here, before any registration is attempted.
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        this.source = new LinkedHashSet();
        // The handler registers itself from inside its constructor. A registry that already holds
        // a provider under this key throws IllegalArgumentException, so at most one such handler
        // can be registered per registry.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
