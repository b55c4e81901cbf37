package example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Steps on a Compose screen, through its semantics tree as a screen reader reaches it: a text field
 * or a button is named by the text it shows (a field by its label, "CURP*=..."), and the texts shown
 * are read from the same tree.
 */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** The semantics nodes of the activity's Compose content (merged: as a screen reader groups them), or none. */
    public static List<SemanticsNode> nodes(Activity activity, boolean merged) {
        List<SemanticsNode> nodes = new ArrayList<>();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            View owner = ((ViewGroup) content).getChildAt(0);
            try {
                SemanticsOwner semantics = (SemanticsOwner) owner.getClass().getMethod("getSemanticsOwner").invoke(owner);
                collect(merged ? semantics.getRootSemanticsNode() : semantics.getUnmergedRootSemanticsNode(), nodes);
            } catch (ReflectiveOperationException e) {
                // not a Compose view: no nodes
            }
        }
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, into);
        }
    }

    private static List<String> text(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), List::of).forEach(text -> texts.add(text.getText()));
        AnnotatedString typed = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (typed != null && typed.length() > 0) {
            texts.add(typed.getText());
        }
        return texts;
    }

    /** The texts that the Compose content shows, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity, false)) {
            texts.addAll(text(node));
        }
        return texts;
    }

    /** The enabled text field (step "label=text") or button (step "label") that the step names, or null. */
    public static SemanticsNode find(Activity activity, String step) {
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        // A field's label is a text inside it; a button's label merges into the button. The last
        // match is the one drawn on top (the pop-up's theme composes its content twice).
        SemanticsNode found = null;
        for (SemanticsNode node : nodes(activity, !step.contains("="))) {
            boolean kind = (step.contains("=") ? node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                    : node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            if (kind && inside(node).contains(name)) {
                found = node;
            }
        }
        return found;
    }

    private static List<String> inside(SemanticsNode node) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(node, nodes);
        List<String> texts = new ArrayList<>();
        nodes.forEach(n -> texts.addAll(text(n)));
        return texts;
    }

    /** Plays the step: types the text into the field, or taps the button. False when nothing shown fits it. */
    @SuppressWarnings("unchecked")
    public static boolean play(Activity activity, String step) {
        SemanticsNode node = find(activity, step);
        if (node == null) {
            return false;
        }
        if (step.contains("=")) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
            setText.getAction().invoke(new AnnotatedString(step.substring(step.indexOf('=') + 1), new ArrayList<>(), new ArrayList<>()));
        } else {
            ((AccessibilityAction<Function0<Boolean>>) (Object) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        }
        return true;
    }
}
