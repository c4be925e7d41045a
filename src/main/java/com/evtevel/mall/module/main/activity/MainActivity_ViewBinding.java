/*
 * Binds MainActivity's five view fields by id from a source view and clears them again. The
 * one-argument constructor uses the window's decor view as the source. Each lookup throws if its
 * view is missing or of another type, and the message includes the quoted field description.
 * unbind nulls the fields and works once; a second call throws IllegalStateException.
 */
package com.evtevel.mall.module.main.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevel.mall.R;
import com.evtevel.mall.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vpHomePager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'vpHomePager'", NoScrollViewPager.class);
    target.radioButtonHome = Utils.findRequiredViewAsType(source, R.id.radio_button_home, "field 'radioButtonHome'", RadioButton.class);
    target.radioButtonCategories = Utils.findRequiredViewAsType(source, R.id.radio_button_categories, "field 'radioButtonCategories'", RadioButton.class);
    target.radioButtonMine = Utils.findRequiredViewAsType(source, R.id.radio_button_mine, "field 'radioButtonMine'", RadioButton.class);
    target.radioGroupButton = Utils.findRequiredViewAsType(source, R.id.radio_group_button, "field 'radioGroupButton'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, and that is what
    // makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHomePager = null;
    target.radioButtonHome = null;
    target.radioButtonCategories = null;
    target.radioButtonMine = null;
    target.radioGroupButton = null;
  }
}
