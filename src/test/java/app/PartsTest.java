/*
 * Exercises single pieces of the app that other code calls, each in isolation: the state-list
 * animator, the saved-state controller, parcel round trips, bitmap transcoding, an accessibility
 * click span, the coroutine starters, the app-set id provider and the view bindings. Small fakes
 * (TargetView, Owner, Recorder, an anonymous Resource and an anonymous node) record what the code
 * under test did, so each assertion checks an observable effect rather than internal state.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.animation.StateAnimatorTarget;
import app.animation.StateListAnimator;
import app.animation.TargetViewAnimator;
import app.binding.ContainerLayoutBinding;
import app.coroutine.CoroutineStarterKt;
import app.binding.SearchBinding;
import app.image.BitmapTranscoder;
import app.parcel.LabeledValue;
import app.parcel.NamePair;
import app.parcel.ProviderFactory;
import app.savedstate.SavedStateController;
import app.savedstate.SavedStateOwner;
import app.savedstate.ViewTreeOwners;
import app.ui.accessibility.AccessibilityClickSpan;
import app.ui.binding.CheckBoxBinding;
import app.ui.binding.CheckBoxItemBinding;
import app.ui.binding.FabLabelBinding;
import app.ui.binding.FabLabelViewBinding;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.ImageViewBinding;

import com.bumptech.glide.load.engine.Resource;
import com.brarano.laban.R;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The parts that other code calls (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A view target whose start callback records the last animator that actually started, and
     * whose other hooks do nothing.
     */
    static class TargetView extends View implements StateAnimatorTarget {
        Animator animator;
        TargetView(Context context) { super(context); }
        public Animator getAnimator() { return animator; }
        public void setInAnimator(Animator a) {}
        public void setOutAnimator(Animator a) {}
        public Animator getAnimatorForState(int state) { return null; }
    }

    @Test
    public void stateListAnimatorStartsFirstMatchAndCancelsOnChange() {
        TargetView view = new TargetView(context);
        StateListAnimator animator = new StateListAnimator(view);
        TargetViewAnimator pressed = new TargetViewAnimator(), other = new TargetViewAnimator();
        for (TargetViewAnimator a : new TargetViewAnimator[] {pressed, other}) {
            a.setFloatValues(0f, 1f);
            // A 10-second duration keeps each animation running while the later state changes are
            // checked.
            a.setDuration(10_000);
            a.setStartCallback(() -> view.animator = a);
        }
        // The first tuple matches only when pressed is in the state. The empty spec after it
        // matches any state, so tuple order decides which one wins.
        animator.addTuple(new int[] {android.R.attr.state_pressed}, pressed, new AnimatorListenerAdapter() {});
        animator.addTuple(new int[0], other, new AnimatorListenerAdapter() {});

        // Pressed plus enabled picks the first tuple, and the fallback stays idle.
        animator.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
        assertTrue(pressed.isStarted());
        assertFalse(other.isStarted());
        // Dropping pressed cancels the pressed animation and starts the fallback.
        animator.setState(new int[] {android.R.attr.state_enabled});
        assertFalse(pressed.isStarted());
        assertTrue(other.isStarted());

        // On an invisible view, setState cancels what is running and starts nothing, even though
        // pressed matches.
        view.setVisibility(View.INVISIBLE);
        animator.setState(new int[] {android.R.attr.state_pressed});
        assertFalse(other.isStarted());
        assertFalse(pressed.isStarted());

        // With a null target, no animation starts.
        StateListAnimator detached = new StateListAnimator(null);
        TargetViewAnimator idle = new TargetViewAnimator();
        detached.addTuple(new int[0], idle, new AnimatorListenerAdapter() {});
        detached.setState(new int[0]);
        assertFalse(idle.isStarted());
    }

    /**
     * A saved-state owner whose controller is built around the owner's own lifecycle.
     */
    static class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = SavedStateController.create(this);
        public Lifecycle getLifecycle() { return lifecycle; }
        public SavedStateRegistry getSavedStateRegistry() { return controller.getRegistry(); }
    }

    @Test
    public void savedStateRoundTripsThroughTwoControllers() {
        Owner first = new Owner();
        // The registry is restored, here with nothing, before providers are registered and state
        // is saved.
        first.controller.performRestore(null);
        first.getSavedStateRegistry().registerSavedStateProvider("k", () -> {
            Bundle b = new Bundle();
            b.putInt("n", 7);
            return b;
        });
        Bundle out = new Bundle();
        // performSave gathers each provider's bundle into out under its key, here "k".
        first.controller.performSave(out);

        Owner second = new Owner();
        second.controller.performRestore(out);
        // A fresh controller restored from that bundle gives back n = 7 for key "k".
        assertEquals(7, second.getSavedStateRegistry().consumeRestoredStateForKey("k").getInt("n"));

        // Once the lifecycle is STARTED, restoring or attaching again throws
        // IllegalStateException.
        second.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertThrows(IllegalStateException.class, () -> second.controller.performRestore(out));
        assertThrows(IllegalStateException.class, second.controller::performAttach);

        View view = new View(context);
        // After this call the standard androidx lookup finds first as the view's saved-state
        // owner.
        ViewTreeOwners.setViewTreeOwner(view, first);
        assertSame(first, ViewTreeSavedStateRegistryOwner.get(view));
    }

    /**
     * Writes the value, rewinds, rebuilds it through the creator and writes it again. Equal bytes
     * show that reading and writing match, without needing equals on the type.
     */
    private static void assertRoundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel in = Parcel.obtain(), again = Parcel.obtain();
        value.writeToParcel(in, 0);
        // Without rewinding, the creator would read from the end of the parcel.
        in.setDataPosition(0);
        ((Parcelable) creator.createFromParcel(in)).writeToParcel(again, 0);
        assertArrayEquals(in.marshall(), again.marshall());
    }

    @Test
    public void labeledValueAndNamePairReadBackEqual() {
        Parcel parcel = Parcel.obtain();
        new LabeledValue("nhãn", 42).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LabeledValue back = LabeledValue.CREATOR.createFromParcel(parcel);
        assertEquals("nhãn", back.getLabel());
        assertEquals(42, back.getValue());
        assertRoundTrip(new NamePair("a", "b"), NamePair.CREATOR);
        // A null first field must survive the round trip.
        assertRoundTrip(new NamePair(null, "b"), NamePair.CREATOR);
    }

    /**
     * Native graphics mode lets Bitmap.compress produce real encoded bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapTranscodesToJpegAndRecyclesInput() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        int[] recycled = {0};
        Resource<Bitmap> input = new Resource<Bitmap>() {
            public Class<Bitmap> getResourceClass() { return Bitmap.class; }
            public Bitmap get() { return bitmap; }
            // 64 is 4 × 4 pixels at 4 bytes each for ARGB_8888.
            public int getSize() { return 64; }
            public void recycle() { recycled[0]++; }
        };
        Resource<byte[]> out = new BitmapTranscoder().transcode(input, null);
        byte[] bytes = out.get();
        // The transcoder must recycle its input exactly once.
        assertEquals(1, recycled[0]);
        // Bytes FF D8 are the JPEG start-of-image marker, so the output is JPEG.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // The reported size must equal the byte length.
        assertEquals(bytes.length, out.getSize());
    }

    @Test
    public void accessibilitySpanClickHandsSpanIdInBundle() {
        Bundle[] seen = new Bundle[1];
        int[] action = new int[1];
        // The node subclass records the action id and arguments instead of performing anything.
        AccessibilityNodeInfoCompat node = new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain()) {
            @Override
            public boolean performAction(int actionId, Bundle args) {
                action[0] = actionId;
                seen[0] = args;
                return true;
            }
        };
        // The span is built with 5 and 9; clicking it must perform action 9 and pass 5 in the
        // bundle.
        new AccessibilityClickSpan(5, node, 9).onClick(new View(context));
        assertEquals(9, action[0]);
        assertEquals(5, seen[0].getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    /**
     * Records the result and the thread that resumed it.
     */
    static class Recorder implements Continuation<Object> {
        Object result;
        Thread thread;
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { this.result = result; thread = Thread.currentThread(); }
    }

    @Test
    public void coroutineStarterCompletesWithValueOrException() {
        Recorder done = new Recorder(), failed = new Recorder();
        RuntimeException error = new IllegalStateException("x");
        // twice ignores the continuation and returns p × 2 at once.
        Function2<Object, Continuation<Object>, Object> twice = (p, c) -> (Integer) p * 2;
        Function2<Object, Continuation<Object>, Object> throwing = (p, c) -> { throw error; };
        // 2 becomes 4, delivered on the calling thread, so the start runs directly without
        // dispatch.
        CoroutineStarterKt.startCoroutineDirect(twice, 2, done);
        assertEquals(4, done.result);
        assertSame(Thread.currentThread(), done.thread);
        CoroutineStarterKt.startCoroutineDirect(throwing, null, failed);
        // A thrown exception reaches the continuation wrapped in Result.Failure, as the same
        // object.
        assertSame(error, ((Result.Failure) failed.result).exception);

        // runInScope returns the block's value itself: 3 × 2 = 6. A throwing block rethrows to the
        // caller.
        assertEquals(6, CoroutineStarterKt.runInScope(new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new Recorder()), 3, twice));
        assertThrows(IllegalStateException.class, () -> CoroutineStarterKt.runInScope(
                new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new Recorder()), null, throwing));
    }

    @Test
    public void providerFactoryGivesOneStableAppSetId() throws Exception {
        // Two separate factory instances must agree on one id.
        Task<AppSetIdInfo> first = ProviderFactory.create(context).getAppSetIdInfo();
        Task<AppSetIdInfo> second = ProviderFactory.create(context).getAppSetIdInfo();
        // Polls up to 100 times, 20 ms apart, until both tasks complete.
        for (int i = 0; i < 100 && !(first.isComplete() && second.isComplete()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The exception text becomes the failure message, to show why the task failed.
        assertTrue(String.valueOf(first.getException()), first.isSuccessful());
        assertFalse(first.getResult().getId().isEmpty());
        assertEquals(first.getResult().getId(), second.getResult().getId());
    }

    @Test
    public void bindingsInflateAndBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(ContainerLayoutBinding.inflate(inflater).container);
        SearchBinding search = SearchBinding.inflate(inflater);
        assertNotNull(search.toolbar.titleText);
        assertNotNull(search.results);
        View fabLabel = inflater.inflate(R.layout.fab_label, null);
        // Both binding classes must resolve the same fab view in one layout.
        assertSame(FabLabelBinding.bind(fabLabel).fab, FabLabelViewBinding.bind(fabLabel).fab);
        assertNotNull(ImageLabelBinding.bind(inflater.inflate(R.layout.image_label, null)).label);
        View box = inflater.inflate(R.layout.check_box_item, null);
        // The root of the layout is itself the check box.
        assertSame(box, CheckBoxBinding.bind(box).checkBox);
        assertSame(box, CheckBoxItemBinding.bind(box).checkBox);
        View image = inflater.inflate(R.layout.image_item, null);
        assertSame(image, ImageViewBinding.bind(image).image);
        // Binding a layout that lacks the expected label throws NullPointerException.
        assertThrows(NullPointerException.class, () -> ImageLabelBinding.bind(fabLabel));
    }
}
