/*
 * Connects a SettingActivity to its layout. Four views are looked up, type-checked and written
 * into the activity's fields, and five click-only views get debouncing listeners that forward to
 * onClick. The clickable views have no field in the activity, so they are kept here in private
 * fields for unbind to detach. Unlike the profile screen, the avatar here is bound as a field only
 * and gets no listener.
 */
package com.evtevel.mall.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevel.mall.R;
import com.evtevel.mall.widget.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target makes any later unbind throw.
   */
  private SettingActivity target;

  private View viewCommonTitleBackRl;

  private View viewTvEdituserinfo;

  private View viewSettingCleardata;

  private View viewSettingPrivacyAgreement;

  private View viewSettingUserAgreement;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    // Throws if the view at user_head_iv is missing or not a CircleImageView.
    target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", CircleImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    // The description names only the method because no activity field is bound to this id; it
    // appears only in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.common_title_back_rl, "method 'onClick'");
    viewCommonTitleBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edituserinfo, "method 'onClick'");
    viewTvEdituserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cleardata, "method 'onClick'");
    viewSettingCleardata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The privacy and user agreement links share the same onClick entry point; SettingActivity
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.setting_privacy_agreement, "method 'onClick'");
    viewSettingPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_agreement, "method 'onClick'");
    viewSettingUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTvCenter = null;
    target.userHeadIv = null;
    target.userNameTv = null;
    target.userIdTv = null;

    // Removing each listener before dropping the reference releases the captured activity from the
    // five views.
    viewCommonTitleBackRl.setOnClickListener(null);
    viewCommonTitleBackRl = null;
    viewTvEdituserinfo.setOnClickListener(null);
    viewTvEdituserinfo = null;
    viewSettingCleardata.setOnClickListener(null);
    viewSettingCleardata = null;
    viewSettingPrivacyAgreement.setOnClickListener(null);
    viewSettingPrivacyAgreement = null;
    viewSettingUserAgreement.setOnClickListener(null);
    viewSettingUserAgreement = null;
  }
}
