/*
 * Connects an EditUserInfoActivity to its layout. Seven views are looked up by id, type-checked
 * and stored in the activity's fields, and six views get debouncing click listeners that forward
 * to the activity's onClick. The avatar is both a field and a click source. The back button and
 * the four row containers are click-only and are held here in private fields, since the activity
 * has no field for them. unbind clears the seven fields and detaches all six listeners.
 */
package com.evtevel.mall.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtevel.mall.R;
import com.evtevel.mall.widget.CircleImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  private EditUserInfoActivity target;

  private View viewCommonTitleBackRl;

  private View viewUserHeadIv;

  private View viewRlUsername;

  private View viewRlNickname;

  private View viewRlSex;

  private View viewRlBirthday;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTvCenter = Utils.findRequiredViewAsType(source, R.id.common_title_tv_center, "field 'commonTitleTvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onClick'");
    // castView throws if the view at user_head_iv is not a CircleImageView.
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", CircleImageView.class);
    viewUserHeadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // Click-only lookup: the view is still required, so a layout without common_title_back_rl
    // throws here, but nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.common_title_back_rl, "method 'onClick'");
    viewCommonTitleBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'onClick'");
    viewRlUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    viewRlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Reading target into a local before nulling the field lets the clears below run, while any
    // repeat call is already rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTvCenter = null;
    target.userHeadIv = null;
    target.userNameTv = null;
    target.tvUsername = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;

    // Each stored view has its listener removed so the anonymous listeners, which capture the
    // activity, are no longer reachable from the view tree.
    viewUserHeadIv.setOnClickListener(null);
    viewUserHeadIv = null;
    viewCommonTitleBackRl.setOnClickListener(null);
    viewCommonTitleBackRl = null;
    viewRlUsername.setOnClickListener(null);
    viewRlUsername = null;
    viewRlNickname.setOnClickListener(null);
    viewRlNickname = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
  }
}
