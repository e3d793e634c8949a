/*
 * One click listener shared by two screens and switched by kind. Kind 0 shows a Yes/No dialog
 * asking to register for a course and wires Yes to a DeferredLoadAction of kind 0. Any other kind
 * starts VideoPlayerActivity from a devotion detail screen. What value and context hold depends on
 * kind.
 */
package app.course.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.feature.common.MessageDialog;
import id_.norrilor.android.feature.common.VideoPlayerActivity;
import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

public final class ClickRouter implements View.OnClickListener {
  public final int kind;
  public final Object value;
  /**
   * Holds a CourseDetailFragment for kind 0 and a DevotionDetailActivity for other kinds; the
   * constructor's second argument lands here and its third lands in value.
   */
  public final Object context;

  public ClickRouter(int i, Object obj, Object obj2) {
    kind = i;
    context = obj;
    value = obj2;
  }

  @Override
  public final void onClick(View view) {
    // kind 0 asks to register for a course; any other kind plays a devotion video
    if (kind != 0) {
      Context context1 = (DevotionDetailActivity)context;
      int i = DevotionDetailActivity.DEFAULT_FLAG;
      Intent intent = new Intent(context1, VideoPlayerActivity.class);
      // In the video branch, value must be the video id String, which is passed under the
      // "video_id" extra.
      intent.putExtra("video_id", (String)value);
      context1.startActivity(intent);
    } else {
      Course course = (Course)value;
      CourseDetailFragment courseDetailFragment = (CourseDetailFragment)context;
      String str1 = course.getName();
      String str2 = str1 == null ? "" : str1;
      // Kind 0 selects the registration branch of DeferredLoadAction.
      DeferredLoadAction deferredLoadAction = new DeferredLoadAction(courseDetailFragment, 0);
      Context dialogContext = courseDetailFragment.requireContext();
      MessageDialog.Builder builder = new MessageDialog.Builder(dialogContext);
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Are you sure you want to register for ");
      stringBuilder.append(str2);
      stringBuilder.append('?');
      str2 = stringBuilder.toString();
      builder.setMessage(str2);
      RegisterConfirmListener registerConfirmListener = new RegisterConfirmListener(deferredLoadAction);
      builder.primaryText = "Yes";
      builder.primaryListener = registerConfirmListener;
      builder.secondaryText = "No";
      builder.secondaryListener = null;
      builder.show();
    } 
  }
}
