/*
 * Dialog button handler for a certificate: on click it passes the certificate's URL to the
 * fragment's openUrl and then dismisses the dialog.
 */
package app.course.detail;

import android.content.DialogInterface;

import id_.norrilor.android.data.model.Certificate;

public final class CertificateDismissListener implements DialogInterface.OnClickListener {
  public final CourseDetailFragment fragment;
  
  public final Certificate certificate;
  
  public CertificateDismissListener(CourseDetailFragment paramCourseDetailFragment, Certificate paramCertificate) {
    fragment = paramCourseDetailFragment;
    certificate = paramCertificate;
  }

  /** For the shared certificate handler, which holds the screen as its Hilt base. */
  public CertificateDismissListener(HiltFragment paramHiltFragment, Certificate paramCertificate) {
    // The cast throws ClassCastException unless the given base is really a CourseDetailFragment.
    this((CourseDetailFragment) paramHiltFragment, paramCertificate);
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    String str = certificate.getCertificateUrl();
    // The URL is opened before the dialog is dismissed.
    fragment.openUrl(str);
    paramDialogInterface.dismiss();
  }

}
