/*
 * Runs one small task per instance, chosen by the integer kind given at construction, against a
 * target object that the chosen branch casts to the type it needs. If kind and target do not
 * match, run fails with ClassCastException. Most branches are short: they close a camera session,
 * finish an activity, reset a watchdog or load stored payment data into a fragment. Kind 4 holds a
 * long pass that compares the live Compose semantics tree with the copy saved last time, sends
 * accessibility events for what differs, and then saves the new tree as the baseline for the next
 * pass. The file-level suppression lets that branch call internal members of the Compose
 * accessibility delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.capture

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.findById
import androidx.compose.ui.platform.isTextField
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.fastJoinToString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import callbacks.ResultCallbacks
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.ANRWatchDog
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.activities.CambioSimActivity
import com.solvevex.macropay.activities.LoginActivity
import com.solvevex.macropay.activities.MainActivity
import com.solvevex.macropay.activities.RequestLoanActivity
import com.solvevex.macropay.activities.SplashScreenActivity
import com.solvevex.macropay.activities.payment_methods.GestopagoActivity
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment
import app.ui.SplashNavigationConsumer
import paymentmethods.ui.FragmentLoadRunnable
import paymentmethods.ui.DelayedUiThread
import home.HomeFragment
import home.SucursalesFragment
import session.SessionHolder
import stream.StreamHolder
import tasks.StubTask
import util.UiUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import kotlinx.coroutines.launch

/**
 * Runs one of several small tasks, chosen by [kind], on [target].
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    /**
     * Each call runs the branch for kind once. Any kind outside 0 to 16 falls into the final
     * branch, which treats target as a StreamHolder.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CaptureSession).stop()
            1 -> {
                val rules = target as LinkedHashSet<*>
                // Each entry is read as a SelectionHandlerItem and removed from whatever its
                // owner() returns. The set itself is only iterated here.
                for (rule in rules) {
                    (rule as SelectionHandlerItem).let { it.owner().remove(it) }
                }
            }
            2 -> {
                val c = target as SessionHolder
                // The close runs under the holder's lock and behind the closed flag, so repeated
                // runs on one holder close the camera, lease and resources once. The flag is set
                // only after all three calls return, so if one of them throws, closed stays false
                // and a later run starts again from camera.close().
                synchronized(c.lock) {
                    if (!c.closed) {
                        c.camera.close()
                        c.lease.release()
                        c.resources.release()
                        c.closed = true
                    }
                }
            }
            3 -> ResultCallbacks.dispatch(target as ResultCallbacks)
            4 -> {
                // Sends the accessibility events for everything that changed in the semantics tree since the last check
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                // Layout is brought up to date before the tree is read, so the nodes compared
                // below come from the current layout.
                delegate.view.measureAndLayout(true)
                // Changes to the tree's shape are handled first, by comparing the live root with
                // the root copy saved at the end of the previous pass. The loop below then handles
                // properties of nodes that exist in both trees.
                delegate.sendSemanticsStructureChangeEvents(
                    delegate.view.semanticsOwner.unmergedRootSemanticsNode,
                    delegate.previousSemanticsRoot,
                )
                val newSemanticsNodes = delegate.currentSemanticsNodes
                // The old scopes are copied before the live list is cleared, so a node that was
                // already scrolling keeps its existing scope. The live list is then rebuilt during
                // this pass with only the nodes that still carry a scroll axis range.
                val oldScrollObservationScopes = ArrayList(delegate.scrollObservationScopes)
                delegate.scrollObservationScopes.clear()
                for (id in newSemanticsNodes.keys) {
                    // Ids with no saved copy from the previous pass are skipped, so only nodes
                    // present in both maps are compared property by property.
                    val oldNode = delegate.previousSemanticsNodes[id] ?: continue
                    // The id comes from newSemanticsNodes' own keys, so this lookup finds an entry
                    // and the !! holds.
                    val newNode = newSemanticsNodes[id]?.semanticsNode!!
                    // Records whether the node needs a generic CONTENT_CHANGE_TYPE_UNDEFINED event
                    // after all its entries are checked. Only the CustomActions branch, the else
                    // branch and the removed-property check below assign it.
                    var propertyChanged = false
                    for (entry in newNode.unmergedConfig) {
                        var newlyObservingScroll = false
                        // A scroll-range entry puts the node into the live scope list even when
                        // the range has not changed. This keeps every scrolling node in the list
                        // from one pass to the next.
                        if (entry.key == SemanticsProperties.HorizontalScrollAxisRange ||
                            entry.key == SemanticsProperties.VerticalScrollAxisRange
                        ) {
                            var scope = oldScrollObservationScopes.findById(id)
                            // A node seen scrolling for the first time gets a fresh scope.
                            // newlyObservingScroll then sends its entry through the change
                            // handling below even if the value equals the old one, so observation
                            // of that scope gets started.
                            if (scope == null) {
                                scope = ScrollObservationScope(id, delegate.scrollObservationScopes, null, null, null, null)
                                newlyObservingScroll = true
                            }
                            delegate.scrollObservationScopes.add(scope)
                        }
                        if (!newlyObservingScroll &&
                            entry.value == oldNode.unmergedConfig.getOrNull(entry.key)
                        ) {
                            continue
                        }
                        when (entry.key) {
                            SemanticsProperties.PaneTitle -> {
                                val paneTitle = entry.value as String
                                // A changed title is announced here only if the old node already
                                // had one. A title that appears for the first time is announced by
                                // the pane-appeared loop at the end of the pass.
                                if (oldNode.unmergedConfig.contains(SemanticsProperties.PaneTitle)) {
                                    delegate.sendPaneChangeEvents(
                                        id,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE,
                                        paneTitle,
                                    )
                                }
                            }
                            // State changes send two events for the same virtual node: first one
                            // typed as a state-description change, then a generic one.
                            SemanticsProperties.StateDescription, SemanticsProperties.ToggleableState -> {
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                )
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                )
                            }
                            SemanticsProperties.ProgressBarRangeInfo -> {
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                )
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                )
                            }
                            SemanticsProperties.Selected -> {
                                // Tabs are handled on their own. A tab that becomes selected gets
                                // a TYPE_VIEW_SELECTED event carrying its label. Deselecting a
                                // tab, or a selection change on any other role, sends only
                                // content-changed events.
                                val role = newNode.config.getOrNull(SemanticsProperties.Role)
                                if (role == Role.Tab) {
                                    if (newNode.config.getOrNull(SemanticsProperties.Selected) == true) {
                                        val event = delegate.createEvent(
                                            delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                            AccessibilityEvent.TYPE_VIEW_SELECTED,
                                        )
                                        // The merged node carries the labels of its children
                                        val mergedNode = SemanticsNode(newNode.outerSemanticsEntity, true)
                                        // Several descriptions or texts are joined into one
                                        // string. Either one is left off the event when the merged
                                        // node has none.
                                        val contentDescription = mergedNode.config
                                            .getOrNull(SemanticsProperties.ContentDescription)
                                            ?.fastJoinToString()
                                        val text = mergedNode.config
                                            .getOrNull(SemanticsProperties.Text)
                                            ?.fastJoinToString()
                                        if (contentDescription != null) {
                                            event.contentDescription = contentDescription
                                        }
                                        if (text != null) {
                                            event.text.add(text)
                                        }
                                        delegate.sendEvent(event)
                                    } else {
                                        delegate.sendEventForVirtualView(
                                            delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                            AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                        )
                                    }
                                } else {
                                    delegate.sendEventForVirtualView(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                    )
                                    delegate.sendEventForVirtualView(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                    )
                                }
                            }
                            SemanticsProperties.ContentDescription -> {
                                @Suppress("UNCHECKED_CAST")
                                val contentDescription = entry.value as List<String>
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION,
                                    contentDescription,
                                )
                            }
                            SemanticsProperties.EditableText -> {
                                if (newNode.isTextField) {
                                    // A missing text counts as empty, so a field that gains its
                                    // first text reports all of it as added from index 0.
                                    val oldText: CharSequence =
                                        with(delegate) { oldNode.unmergedConfig.getTextForTextField() } ?: ""
                                    val newText: CharSequence =
                                        with(delegate) { newNode.unmergedConfig.getTextForTextField() } ?: ""
                                    val oldTextLen = oldText.length
                                    val newTextLen = newText.length
                                    val minLength = if (oldTextLen > newTextLen) newTextLen else oldTextLen
                                    // Length of the common prefix, then of the common suffix
                                    var startCount = 0
                                    while (startCount < minLength && oldText[startCount] == newText[startCount]) {
                                        startCount++
                                    }
                                    var endCount = 0
                                    // Limiting the suffix to minLength - startCount stops prefix
                                    // and suffix from overlapping in the shorter text, so
                                    // removedCount and addedCount never go negative.
                                    while (endCount < minLength - startCount &&
                                        oldText[oldTextLen - 1 - endCount] == newText[newTextLen - 1 - endCount]
                                    ) {
                                        endCount++
                                    }
                                    // Example: old "cat", new "cart" gives minLength 3 and
                                    // startCount 2, because 't' differs from 'r'. The suffix check
                                    // then matches the final 't', so endCount is 1. That gives
                                    // removedCount 3-1-2=0 and addedCount 4-1-2=1 from index 2,
                                    // which is the inserted 'r'.
                                    val removedCount = oldTextLen - endCount - startCount
                                    val addedCount = newTextLen - endCount - startCount
                                    val event = delegate.createEvent(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                        AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED,
                                    )
                                    event.fromIndex = startCount
                                    event.removedCount = removedCount
                                    event.addedCount = addedCount
                                    event.beforeText = oldText
                                    // Only the text added to the event goes through trimToSize
                                    // with a limit of 100000. beforeText keeps the old text as it
                                    // was.
                                    event.text.add(delegate.trimToSize(newText, 100000))
                                    delegate.sendEvent(event)
                                } else {
                                    // Nodes that are not text fields get only a generic text
                                    // content change, with no indices or counts.
                                    delegate.sendEventForVirtualView(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT,
                                    )
                                }
                            }
                            SemanticsProperties.TextSelectionRange -> {
                                // A node without field text reports an empty string. The event
                                // gets the full length of the new text, while the text itself goes
                                // through trimToSize.
                                val newText = with(delegate) { newNode.unmergedConfig.getTextForTextField() }?.text ?: ""
                                val textRange = newNode.unmergedConfig[SemanticsProperties.TextSelectionRange]
                                delegate.sendEvent(
                                    delegate.createTextSelectionChangedEvent(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                                        textRange.start,
                                        textRange.end,
                                        newText.length,
                                        delegate.trimToSize(newText, 100000),
                                    )
                                )
                                // Runs after the selection event has been sent, so anything it
                                // sends follows that event.
                                delegate.sendPendingTextTraversedAtGranularityEvent(newNode.id)
                            }
                            SemanticsProperties.HorizontalScrollAxisRange,
                            SemanticsProperties.VerticalScrollAxisRange -> {
                                delegate.notifySubtreeAccessibilityStateChangedIfNeeded(newNode.layoutNode)
                                // The scope exists at this point: for either scroll key, the check
                                // at the top of the same iteration already added this node's scope
                                // to the live list.
                                val scope = delegate.scrollObservationScopes.findById(id)!!
                                scope.horizontalScrollAxisRange = newNode.unmergedConfig
                                    .getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                                scope.verticalScrollAxisRange = newNode.unmergedConfig
                                    .getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                                // Reads are observed only for a valid scope.
                                // sendScrollEventIfNeeded runs inside observeReads, so the
                                // snapshot observer can call the change lambda when the values it
                                // read later change.
                                if (scope.isValid) {
                                    delegate.view.snapshotObserver.observeReads(
                                        scope,
                                        delegate.sendScrollEventIfNeededLambda,
                                        { delegate.sendScrollEventIfNeeded(scope) },
                                    )
                                }
                            }
                            SemanticsProperties.Focused -> {
                                // Gaining focus sends TYPE_VIEW_FOCUSED before the content-change
                                // event. Losing focus sends only the content change.
                                if (entry.value as Boolean) {
                                    delegate.sendEvent(
                                        delegate.createEvent(
                                            delegate.semanticsNodeIdToAccessibilityVirtualNodeId(newNode.id),
                                            AccessibilityEvent.TYPE_VIEW_FOCUSED,
                                        )
                                    )
                                }
                                delegate.sendEventForVirtualView(
                                    delegate.semanticsNodeIdToAccessibilityVirtualNodeId(newNode.id),
                                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                    AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                )
                            }
                            SemanticsActions.CustomActions -> {
                                val actions = newNode.unmergedConfig[SemanticsActions.CustomActions]
                                val oldActions = oldNode.unmergedConfig.getOrNull(SemanticsActions.CustomActions)
                                // Custom actions are compared only by their sets of labels, so a
                                // reorder, a duplicate label or a changed handler behind the same
                                // label is not a change. Example: old labels {Copy, Share} against
                                // new {Share, Copy} gives false; new {Copy} gives true. When the
                                // old node had no actions, the change counts only if the new list
                                // is not empty.
                                if (oldActions != null) {
                                    val labels = LinkedHashSet<String>()
                                    for (i in 0 until actions.size) {
                                        labels.add(actions[i].label)
                                    }
                                    val oldLabels = LinkedHashSet<String>()
                                    for (i in 0 until oldActions.size) {
                                        oldLabels.add(oldActions[i].label)
                                    }
                                    propertyChanged =
                                        !(labels.containsAll(oldLabels) && oldLabels.containsAll(labels))
                                } else if (actions.isNotEmpty()) {
                                    propertyChanged = true
                                }
                            }
                            else -> {
                                // Actions are compared by label and by whether a handler is
                                // present, not by which handler it is. Any other changed property
                                // that reaches this branch counts as a change.
                                if (entry.value is AccessibilityAction<*>) {
                                    val action = entry.value as AccessibilityAction<*>
                                    val other = oldNode.unmergedConfig.getOrNull(entry.key)
                                    // Actions count as equal when the labels match and both or neither have a handler
                                    val equal = if (action === other) {
                                        true
                                    } else if (other is AccessibilityAction<*>) {
                                        // Example: two actions labelled "Open" with different
                                        // non-null handlers are equal. "Open" with a handler
                                        // against "Open" with a null handler fails the second
                                        // clause, so the two are not equal.
                                        action.label == other.label &&
                                            (action.action != null || other.action == null) &&
                                            (action.action == null || other.action != null)
                                    } else {
                                        false
                                    }
                                    propertyChanged = !equal
                                } else {
                                    propertyChanged = true
                                }
                            }
                        }
                    }
                    if (!propertyChanged) {
                        // A property that is gone from the new node also counts as a change
                        for (oldEntry in oldNode.unmergedConfig) {
                            // This check runs only when nothing else changed, since one change is
                            // enough to send the event. The lookup uses the new node's merged
                            // config, so a key that is still supplied through merging does not
                            // count as removed.
                            if (!newNode.config.contains(oldEntry.key)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }
                    if (propertyChanged) {
                        delegate.sendEventForVirtualView(
                            delegate.semanticsNodeIdToAccessibilityVirtualNodeId(id),
                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                        )
                    }
                }
                // A pane that still exists and still has a title stays in paneDisplayed. Any other
                // id is dropped from the set and announced as disappeared. The title comes from
                // the saved copy, because the current node may be gone.
                for (id in delegate.paneDisplayed) {
                    val currentNode = delegate.currentSemanticsNodes[id]?.semanticsNode
                    if (currentNode != null && currentNode.config.contains(SemanticsProperties.PaneTitle)) {
                        continue
                    }
                    delegate.paneDisplayed.remove(id)
                    delegate.sendPaneChangeEvents(
                        id,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED,
                        delegate.previousSemanticsNodes[id]?.unmergedConfig?.getOrNull(SemanticsProperties.PaneTitle),
                    )
                }
                // The saved copies are rebuilt only after every comparison and pane check has read
                // them. Clearing this map any earlier would lose the old values those checks need.
                delegate.previousSemanticsNodes.clear()
                for (entry in delegate.currentSemanticsNodes.entries) {
                    // paneDisplayed.add returns true only for an id not yet in the set. So each
                    // pane is announced as appeared once, on the first pass where it carries a
                    // title.
                    if (entry.value.semanticsNode.config.contains(SemanticsProperties.PaneTitle) &&
                        delegate.paneDisplayed.add(entry.key)
                    ) {
                        delegate.sendPaneChangeEvents(
                            entry.key,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED,
                            entry.value.semanticsNode.unmergedConfig[SemanticsProperties.PaneTitle],
                        )
                    }
                    delegate.previousSemanticsNodes[entry.key] =
                        AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                            entry.value.semanticsNode,
                            delegate.currentSemanticsNodes,
                        )
                }
                // This root copy is the baseline that the structure comparison at the start of the
                // next pass compares against.
                delegate.previousSemanticsRoot = AndroidComposeViewAccessibilityDelegateCompat.SemanticsNodeCopy(
                    delegate.view.semanticsOwner.unmergedRootSemanticsNode,
                    delegate.currentSemanticsNodes,
                )
                // The flag is cleared last, after every baseline for the next pass has been saved.
                delegate.checkingForSemanticsChanges = false
            }
            5 -> {
                target as StubTask
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            6 -> {
                val c = target as ANRWatchDog
                // In one run, the tick goes back to 0 and the reported flag back to false.
                c.tick.set(0L)
                c.reported.set(false)
            }
            7 -> {
                val activity = target as CambioSimActivity
                // binding must be set before this runs, or the !! throws. The button is then
                // enabled and shown at full opacity.
                val binding = activity.binding!!
                (binding.x as Button).apply {
                    isEnabled = true
                    alpha = 1f
                }
            }
            8 -> (target as LoginActivity).finish()
            // finishAffinity also finishes the activities below this one in the same task that
            // share its affinity, unlike the plain finish used for kinds 8 and 10.
            9 -> (target as MainActivity).finishAffinity()
            10 -> (target as RequestLoanActivity).finish()
            11 -> {
                val activity = target as SplashScreenActivity
                // A logged-in user goes on through navigate in a coroutine tied to the activity's
                // lifecycle, so the coroutine is cancelled if the activity is destroyed. Otherwise
                // the splash screen finishes and opens the login screen.
                if (activity.sessionManager.isLoggedIn) {
                    val consumer = SplashNavigationConsumer(activity)
                    activity.lifecycleScope.launch {
                        activity.navigate(consumer, null)
                    }
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // finish only schedules the close, so startActivity right after it still
                    // launches the login screen.
                    activity.finish()
                    activity.startActivity(intent)
                }
            }
            12 -> {
                val activity = target as GestopagoActivity
                // The DAO is queried on whatever thread runs this task; only the image work is
                // posted to the UI thread. A null or empty list posts nothing.
                val images = activity.database.imagenesFormasPagoDao().enlaceImagenes
                if (images != null && images.size > 0) {
                    activity.runOnUiThread(ImagesRunnable(activity, 11, images))
                }
            }
            13 -> {
                // requireNonNull throws NullPointerException when the fragment has no activity, as
                // happens once it is no longer attached.
                val host: Activity = Objects.requireNonNull((target as HomeFragment).activity)
                host.finish()
            }
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            14 -> UiUtils.handle((target as SucursalesFragment).requireContext())
            15 -> {
                val fragment = target as PaymentMethodsFragment
                // Every lookup here reads record 1 and takes the entry at index
                // MainApplication.instance.counter. An index at or beyond the size of multi_lineas
                // throws.
                fragment.orders = fragment.database.balanceDao().getById(1).multi_lineas[
                    MainApplication.instance.counter
                ].referencias
                fragment.paymentSettings = fragment.database.balanceDao().getById(1).multi_lineas[
                    MainApplication.instance.counter
                ].payments_options
                // The app config's settings at the same index are used only when the stored
                // settings are null and the config list is not empty.
                if (fragment.paymentSettings == null &&
                    MainApplication.instance.appConfig.multi_lineas.size > 0
                ) {
                    fragment.paymentSettings = MainApplication.instance.appConfig.multi_lineas[
                        MainApplication.instance.counter
                    ].payments_options
                }
                // In single-company mode, the fragment load is posted to the main looper, and only
                // while the fragment is not detached. In multi-company mode, the methods are added
                // right away on this thread and a DelayedUiThread is started.
                if (!MainApplication.instance.isMultiCompany) {
                    if (!fragment.isDetached) {
                        Handler(Looper.getMainLooper()).post(FragmentLoadRunnable(fragment, 0))
                    }
                } else {
                    fragment.addAvailableMethods(fragment.paymentSettings)
                    DelayedUiThread(fragment).start()
                }
                for (item in fragment.database.balanceDao().getById(1).multi_lineas[
                    MainApplication.instance.counter
                ].payments_period) {
                    // Amounts are matched by exact type strings, and items with any other type are
                    // ignored. A later item with the same type overwrites the amount from an
                    // earlier one.
                    if (item.type.equals("week")) fragment.weeklyPayment = item.amount
                    if (item.type.equals("month")) fragment.monthlyPayment = item.amount
                    if (item.type.equals("duebalance")) fragment.remainingPayment = item.amount
                    if (item.type.equals("full")) fragment.totalPayment = item.amount
                    if (item.type.equals("catch_up")) fragment.payStartDay = item.amount
                }
            }
            16 -> {
                val activity = target as FragmentActivity
                activity.finish()
            }
            else -> {
                // Calls hasNext until it returns false, draining the stream. An IOException ends
                // the loop and is passed to fail, with null as the second argument.
                val c = target as StreamHolder
                try {
                    while (c.hasNext()) Unit
                } catch (e: IOException) {
                    c.fail(e, null)
                }
            }
        }
    }
}
