/*
 * Wraps the views of the payment methods screen so callers reach them through typed fields instead
 * of repeated lookups. The static bind method searches the given root for each required child id
 * in a fixed order. The first id it cannot find ends the search and turns into an exception naming
 * that id. Only when every lookup succeeds, and the root casts to a NestedScrollView, does it
 * build the binding through the constructor, which stores the views it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.solvevex.macropay.R;

public final class PaymentMethodsFragmentBinding {
  @NonNull
  public final ImageView imReferenceCode;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvCatchup;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTwoWeeks;

  /**
   * Stores the views exactly as given and does no lookup or null check of its own, so the NonNull
   * marks are a promise the caller has to keep.
   */
  public PaymentMethodsFragmentBinding(@NonNull ImageView imReferenceCode,
      @NonNull ImageView ivPaymentMethod, @NonNull LinearLayout layoutInfo,
      @NonNull TextView tvCatchup, @NonNull TextView tvInstructions, @NonNull TextView tvOneWeek,
      @NonNull TextView tvReference, @NonNull TextView tvRemaining, @NonNull TextView tvSl,
      @NonNull TextView tvTwoWeeks) {
    this.imReferenceCode = imReferenceCode;
    this.ivPaymentMethod = ivPaymentMethod;
    this.layoutInfo = layoutInfo;
    this.tvCatchup = tvCatchup;
    this.tvInstructions = tvInstructions;
    this.tvOneWeek = tvOneWeek;
    this.tvReference = tvReference;
    this.tvRemaining = tvRemaining;
    this.tvSl = tvSl;
    this.tvTwoWeeks = tvTwoWeeks;
  }

  /**
   * Returns a binding or throws, and never returns null. Besides the ten stored views it also
   * requires five layouts and one text view that it looks up but does not keep, so a layout
   * lacking any of them fails here too.
   */
  @NonNull
  public static PaymentMethodsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; success leaves
    // only through the return at its end.
    missingId: {
      id = R.id.im_reference_code;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if
      // the view under this id is another widget type.
      ImageView imReferenceCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imReferenceCode == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_catchup_balance;
      LinearLayout layoutCatchupBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchupBalance == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_one_week;
      LinearLayout layoutOneWeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOneWeek == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      LinearLayout layoutReference = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_two_weeks;
      LinearLayout layoutTwoWeeks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoWeeks == null) {
        break missingId;
      }

      id = R.id.tv_catchup;
      TextView tvCatchup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatchup == null) {
        break missingId;
      }

      id = R.id.tv_info_pago;
      TextView tvInfoPago = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPago == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_one_week;
      TextView tvOneWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_two_weeks;
      TextView tvTwoWeeks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWeeks == null) {
        break missingId;
      }

      // The root view has to be a NestedScrollView.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;
      // The root cast above runs only after all sixteen lookups pass, so a missing child is
      // reported before a root of the wrong type could throw ClassCastException.
      return new PaymentMethodsFragmentBinding(imReferenceCode,
          ivPaymentMethod, layoutInfo, tvCatchup, tvInstructions, tvOneWeek, tvReference,
          tvRemaining, tvSl, tvTwoWeeks);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_sl, for example,
    // produces a message ending in id/tv_sl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
