package app.ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A ClickableSpan that notifies its action handler when clicked.
 */
public final class AccessibilityClickSpan extends ClickableSpan {

  private final int spanId;
  private final AccessibilityNodeInfoCompat actionHandler;
  private final int actionId;

  /**
   * @param spanId the id of the span, passed to the handler in the action arguments
   * @param actionHandler the handler to notify when a click occurs
   * @param actionId the id passed to the handler together with the arguments
   */
  public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat actionHandler, int actionId) {
    this.spanId = spanId;
    this.actionHandler = actionHandler;
    this.actionId = actionId;
  }

  @Override
  public void onClick(View view) {
    // A new Bundle is built on each click. It carries this span's id, so the handler can tell
    // which span was clicked. actionId is passed alongside it.
    Bundle args = new Bundle();
    args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    actionHandler.performAction(actionId, args);
  }
}
