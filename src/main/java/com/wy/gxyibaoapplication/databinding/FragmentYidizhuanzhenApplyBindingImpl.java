/*
 * Concrete binding for the same layout. It maps view ids to array slots once, pulls the views out
 * of the inflated tree into those slots, hands them to the parent constructor, and then keeps a
 * dirty flag. No variables or observed fields are handled, so a rebind only clears that flag;
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * The public constructor must be given the root of this layout, because mapBindings walks that
 * tree using sViewsWithIds.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class FragmentYidizhuanzhenApplyBindingImpl extends FragmentYidizhuanzhenApplyBinding {

  /**
   * Null because there are no included layouts for mapBindings to expand.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // fill slots 1 to 52.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.recycler_timeline, 2);
    sViewsWithIds.put(R.id.constraint_step_1, 3);
    sViewsWithIds.put(R.id.tv_tip_grxx, 4);
    sViewsWithIds.put(R.id.tv_tip_grxx_hint, 5);
    sViewsWithIds.put(R.id.tv_tip_name_front, 6);
    sViewsWithIds.put(R.id.tv_tip_name, 7);
    sViewsWithIds.put(R.id.edit_name, 8);
    sViewsWithIds.put(R.id.tv_tip_sfz_type_front, 9);
    sViewsWithIds.put(R.id.tv_tip_sfz_type, 10);
    sViewsWithIds.put(R.id.edit_sfz_type, 11);
    sViewsWithIds.put(R.id.tv_tip_sfz_front, 12);
    sViewsWithIds.put(R.id.tv_tip_sfz, 13);
    sViewsWithIds.put(R.id.edit_sfz, 14);
    sViewsWithIds.put(R.id.tv_tip_dwmc_front, 15);
    sViewsWithIds.put(R.id.tv_tip_dwmc, 16);
    sViewsWithIds.put(R.id.edit_dwmc, 17);
    sViewsWithIds.put(R.id.constraint_step_2, 18);
    sViewsWithIds.put(R.id.tv_tip_apply, 19);
    sViewsWithIds.put(R.id.tv_tip_apply_hint, 20);
    sViewsWithIds.put(R.id.tv_tip_cbjg_front, 21);
    sViewsWithIds.put(R.id.tv_tip_cbjg, 22);
    sViewsWithIds.put(R.id.tv_cbjg, 23);
    sViewsWithIds.put(R.id.tv_tip_xzlx_front, 24);
    sViewsWithIds.put(R.id.tv_tip_xzlx, 25);
    sViewsWithIds.put(R.id.tv_xzlx, 26);
    sViewsWithIds.put(R.id.tv_tip_sxsj_front, 27);
    sViewsWithIds.put(R.id.tv_tip_sxsj, 28);
    sViewsWithIds.put(R.id.tv_sxsj, 29);
    sViewsWithIds.put(R.id.tv_tip_zzsj, 30);
    sViewsWithIds.put(R.id.tv_zzsj, 31);
    sViewsWithIds.put(R.id.tv_tip_jzyy_front, 32);
    sViewsWithIds.put(R.id.tv_tip_tip_jzyy, 33);
    sViewsWithIds.put(R.id.edit_tip_jzyy, 34);
    sViewsWithIds.put(R.id.tv_tip_zrdlx_front, 35);
    sViewsWithIds.put(R.id.tv_tip_tip_zrdlx, 36);
    sViewsWithIds.put(R.id.radiogroup_zrdlx, 37);
    sViewsWithIds.put(R.id.radio_zrdlx_qn, 38);
    sViewsWithIds.put(R.id.radio_zrdlx_qw, 39);
    sViewsWithIds.put(R.id.tv_tip_zrcs_front, 40);
    sViewsWithIds.put(R.id.tv_tip_zrcs, 41);
    sViewsWithIds.put(R.id.tv_zrcs, 42);
    sViewsWithIds.put(R.id.tv_tip_zryy_front, 43);
    sViewsWithIds.put(R.id.tv_tip_tip_zryy, 44);
    sViewsWithIds.put(R.id.edit_tip_zryy, 45);
    sViewsWithIds.put(R.id.tv_tip_zyyy, 46);
    sViewsWithIds.put(R.id.edit_zyyy, 47);
    sViewsWithIds.put(R.id.constraint_step_3, 48);
    sViewsWithIds.put(R.id.tv_tip_file, 49);
    sViewsWithIds.put(R.id.tv_tip_file_tip, 50);
    sViewsWithIds.put(R.id.recycler_picture, 51);
    sViewsWithIds.put(R.id.btn_submit, 52);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 53 is the root slot 0 plus the 52 mapped ids. A smaller count would leave no slot for
   * btn_submit, which is put at 52.
   */
  public FragmentYidizhuanzhenApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  private FragmentYidizhuanzhenApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that sViewsWithIds gave to that id; for example btn_submit is at
    // 52, so bindings[52] becomes btnSubmit. The casts follow the parent's parameter order, not
    // slot order. The 0 is the local field count, which matches onFieldChange never observing
    // anything.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[17]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[14]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[45]
        , (android.widget.EditText) bindings[47]
        , (android.widget.RadioButton) bindings[38]
        , (android.widget.RadioButton) bindings[39]
        , (com.wy.gxyibaoapplication.customView.FlowRadioGroup) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[51]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[31]
        );
    // Slot 0 is the root ConstraintLayout; it is kept here because no parent field exposes it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done. setRootTag then records this binding on the
    // root view so a later lookup from that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending state and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  /**
   * Sets only bit 0, the single flag this class uses, then asks ViewDataBinding to schedule
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings clears the flag. Reading under the same
   * lock as the writers keeps the check consistent with a concurrent invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No field is observed, so a change never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags. There are no expressions to evaluate, so views keep whatever callers
   * set on them.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
