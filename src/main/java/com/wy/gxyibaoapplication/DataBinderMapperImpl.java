package com.wy.gxyibaoapplication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltadex.gxyibaoapplication.R;

import util.Messages;

import ui.binding.ImageBindingImpl;
import ui.binding.TitleContentBindingImpl;
import ui.binding.ViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layout resources to view-binding classes; layouts not listed here are looked up
 * in the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYRULES = 1;

  private static final int LAYOUT_ACTIVITYWELLCOMEGUIDE = 2;

  private static final int LAYOUT_ITEMWELLCOMEGUIDE = 3;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a layout id that was never put,
   * so 0 means "not this module's layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wellcome_guide, LAYOUT_ACTIVITYWELLCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wellcome_guide, LAYOUT_ITEMWELLCOMEGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null instead of throwing, so the caller can fall through to the
    // dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRULES: {
          // Only an exact tag match is accepted; a view inflated from another variant of the same
          // layout fails loudly instead of being bound with the wrong class.
          if("layout/activity_rules_0".equals(tag)) {
            return new TitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_rules is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWELLCOMEGUIDE: {
          if("layout/activity_wellcome_guide_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_wellcome_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWELLCOMEGUIDE: {
          if("layout/item_wellcome_guide_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_wellcome_guide is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltadex.lib_common.DataBinderMapperImpl());
    return result;
  }
}
