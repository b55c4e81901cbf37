/*
 * Creates data-binding objects for three layouts. A layout resource id is first turned into a
 * small internal id through a static lookup table, and the view's tag, written per layout variant,
 * then picks the binding class. Layout ids not in the table give null so other mappers can handle
 * them. A known layout whose tag is missing or unexpected fails with an exception.
 */
package com.solvevex.macropay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PaymentDetailBindingImpl;
import app.ui.binding.RecoverCurpBindingImpl;
import app.ui.binding.RecoverPasswordBindingImpl;
import app.ui.binding.ScrollRecoverPasswordBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  final static int LAYOUT_ACTIVITYRECUPERARPASS = 1;

  final static int LAYOUT_ACTIVITYRECUPERARPASSPAGUITOS = 2;

  final static int LAYOUT_FRAGMENTDETALLEPAGO = 3;

  /**
   * Capacity 3 matches the three entries put in the static block below; any other layout id is
   * absent from the table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recuperar_pass, LAYOUT_ACTIVITYRECUPERARPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recuperar_pass_paguitos, LAYOUT_ACTIVITYRECUPERARPASSPAGUITOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_producto, LAYOUT_FRAGMENTDETALLEPAGO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the internal ids start at 1, so 0 means
    // the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRECUPERARPASS: {
          if ("layout/activity_recuperar_pass_0".equals(tag)) {
            return new RecoverPasswordBindingImpl(component, view);
          }
          // The tag records which resource folder the view was inflated from, so the sw720dp
          // variant of the same layout gets RecoverCurpBindingImpl instead of
          // RecoverPasswordBindingImpl.
          if ("layout-sw720dp/activity_recuperar_pass_0".equals(tag)) {
            return new RecoverCurpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recuperar_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECUPERARPASSPAGUITOS: {
          if ("layout/activity_recuperar_pass_paguitos_0".equals(tag)) {
            return new ScrollRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recuperar_pass_paguitos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALLEPAGO: {
          if ("layout/fragment_producto_0".equals(tag)) {
            return new PaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_producto is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the base adapters library so the layouts it knows are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
