package loyalty;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.solvevex.macropay.R;

/**
 * Puts the client's ticket movements into the fragment's list; with none, the status text says so
 * in place of the list.
 */
public final class ListResultHandler extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public ListResultHandler(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        List movements = (List) value;
        fragment.items.clear();
        if (movements != null) {
            fragment.items.addAll(movements);
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        boolean empty = fragment.items.isEmpty();
        fragment.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            fragment.binding.emptyText.setText(R.string.message_movimientos_empty);
        }
        return Unit.INSTANCE;
    }
}
