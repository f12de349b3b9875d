/*
 * Wraps a SavedStateRegistry for a SavedStateOwner and drives it through the owner's lifecycle:
 * attach during initialization, restore before the owner is started, and save on demand.
 * performAttach must run first; performRestore calls it if it has not run yet.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {
    public static final Factory factory = new Factory(null);
    private final SavedStateOwner owner;
    private final SavedStateRegistry registry;
    /**
     * Becomes true once performAttach has run; it tracks attachment rather than whether a restore
     * happened.
     */
    private boolean restored;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SavedStateController create(SavedStateOwner savedStateOwner) {
            Intrinsics.checkNotNullParameter(savedStateOwner, "owner");
            return new SavedStateController(savedStateOwner, null);
        }
    }

    public SavedStateController(SavedStateOwner savedStateOwner, DefaultConstructorMarker defaultConstructorMarker) {
        this(savedStateOwner);
    }

    public static final SavedStateController create(SavedStateOwner savedStateOwner) {
        return factory.create(savedStateOwner);
    }

    public final SavedStateRegistry getRegistry() {
        return this.registry;
    }

    public final void performAttach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Attaching is allowed only while the owner is still INITIALIZED; any later state throws.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.owner));
        this.registry.performAttach$savedstate_release(lifecycle);
        this.restored = true;
    }

    public final void performRestore(Bundle bundle) {
        // A restore without a prior attach still works only if the owner is still INITIALIZED,
        // because performAttach throws otherwise.
        if (!this.restored) {
            performAttach();
        }
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Restoring is allowed in any state below STARTED, such as CREATED. In STARTED or RESUMED
        // it throws, naming the current state.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.registry.performRestore$savedstate_release(bundle);
            return;
        }
        String str = "performRestore cannot be called when owner is " + lifecycle.getCurrentState();
        throw new IllegalStateException(str.toString());
    }

    public final void performSave(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outBundle");
        // Unlike restore, saving has no lifecycle check; it only requires a non-null bundle.
        this.registry.performSave(bundle);
    }

    private SavedStateController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new SavedStateRegistry();
    }
}
