/*
 * Maps the a4.h_2 given to then() to the one it returns. If p() or n() is true, or k() is not an
 * ApiException (null included), the input passes straight through. Otherwise the ApiException
 * status code picks one of three results: a new one built through source's client, an a4.k_2.d
 * result carrying a fixed message, or the input itself.
 */
package app.databinding;

import android.widget.LinearLayout;

import com.google.android.gms.common.api.ApiException;

public final class AppSetIdContinuation implements a4.b_2 {
  public final Object source;

  public AppSetIdContinuation(LinearLayout container, ToolbarBinding content) {
    this.source = content;
  }

  @Override
  public Object then(a4.h_2 result) {
    a4.h_2 task;
    if (!result.p() && !result.n()) {
      Exception exception = result.k();
      if (!(exception instanceof ApiException)) {
        task = result;
      } else {
        int statusCode = ((ApiException) exception).r.r;
        // This group of codes casts source to M3.n_2, so it needs an object made by the second
        // constructor.
        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
          // For these status codes the result comes from a task run on the client's executor
          M3.i_2 client = ((M3.n_2) this.source).b;
          a4.i_2 completion = new a4.i_2<>();
          M3.f_2 request = new M3.f_2(client, completion);
          client.b.execute(request);
          task = completion.a;
        } else if (statusCode == 43000) {
          // Codes 43000 and 15 replace the input with an a4.k_2.d result whose Exception holds a
          // fixed message, so callers see that message rather than the ApiException.
          task = a4.k_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        } else if (statusCode == 15) {
          task = a4.k_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
        } else {
          // Any other status code returns the input unchanged.
          task = result;
        }
      }
    } else {
      task = result;
    }
    return task;
  }

  public AppSetIdContinuation(M3.n_2 appSetIdHost) {
    this.source = appSetIdHost;
  }
}
