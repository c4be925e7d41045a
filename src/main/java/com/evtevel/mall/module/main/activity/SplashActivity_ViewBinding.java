/*
 * Assigns SplashActivity's four view fields by id from a source view, by default the window's
 * decor view, and nulls them in unbind. Each required lookup throws if its id is missing or the
 * view has another type, and the message names the field. unbind clears the target, so a second
 * call throws IllegalStateException.
 */
package com.evtevel.mall.module.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtevel.mall.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashRlBgIv = Utils.findRequiredViewAsType(source, R.id.splash_rl_bg_iv, "field 'splashRlBgIv'", ImageView.class);
    target.splashTipTag = Utils.findRequiredViewAsType(source, R.id.splash_tip_tag, "field 'splashTipTag'", TextView.class);
    target.splashTipJumpover = Utils.findRequiredViewAsType(source, R.id.splash_tip_jumpover, "field 'splashTipJumpover'", TextView.class);
    target.splashTipRl = Utils.findRequiredViewAsType(source, R.id.splash_tip_rl, "field 'splashTipRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashRlBgIv = null;
    target.splashTipTag = null;
    target.splashTipJumpover = null;
    target.splashTipRl = null;
  }
}
