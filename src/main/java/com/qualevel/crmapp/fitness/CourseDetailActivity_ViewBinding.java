/*
 * Fills eleven view fields of the course detail activity from its window, using platform, project
 * and library widget types, and clears the same eleven fields in unbind. Every lookup is required,
 * so if the layout lacks any of these ids the constructor throws, and the fields after that lookup
 * stay unset.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.CourseDetailOrderItem;
import com.qualevel.crmapp.view.ProductInfoView;
import com.qualevel.crmapp.view.ProductIntroduceView;

import tangxiaolv.com.library.EffectiveShapeView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The decor view is the window's root, so the content layout must already be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.mIvShape = Utils.findRequiredViewAsType(source, R.id.iv_shape, "field 'mIvShape'", EffectiveShapeView.class);
    target.vProductInfo = Utils.findRequiredViewAsType(source, R.id.v_product_info, "field 'vProductInfo'", ProductInfoView.class);
    // The id v_produt_inroduce must match the layout resource name exactly, so renaming it in only
    // one place breaks binding.
    target.vIntroduce = Utils.findRequiredViewAsType(source, R.id.v_produt_inroduce, "field 'vIntroduce'", ProductIntroduceView.class);
    target.vCourseItem = Utils.findRequiredViewAsType(source, R.id.v_course_order_item, "field 'vCourseItem'", CourseDetailOrderItem.class);
    target.tvTodayNullCourse = Utils.findRequiredViewAsType(source, R.id.tv_today_null_course, "field 'tvTodayNullCourse'", TextView.class);
    // vOtherCouser and llCourseOderItem are found without a cast, so their fields take a plain
    // View and any widget type in the layout satisfies them.
    target.vOtherCouser = Utils.findRequiredView(source, R.id.ll_other_couser, "field 'vOtherCouser'");
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field tvDescription is bound to the id tv_detail, so search by the id, not the field
    // name, when editing the layout.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDescription'", TextView.class);
    target.llCourseOderItem = Utils.findRequiredView(source, R.id.ll_course_order_item, "field 'llCourseOderItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShape = null;
    target.vProductInfo = null;
    target.vIntroduce = null;
    target.vCourseItem = null;
    target.tvTodayNullCourse = null;
    target.vOtherCouser = null;
    target.svMain = null;
    target.llList = null;
    target.tvName = null;
    target.tvDescription = null;
    target.llCourseOderItem = null;
  }
}
