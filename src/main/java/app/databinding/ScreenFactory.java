package app.databinding;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import collect.ContextHolder;
import collect.FooterModel;
import collect.HeaderModel;
import collect.ListModel;
import collect.ScreenState;

/**
 * Fields are Object so the three constructors can store unrelated types. Only instances from the
 * LoadingBinding constructor can run a().
 */
public final class ScreenFactory implements V4.k_2 {
  public final Object host;
  public final Object headerProvider;
  public final Object listProvider;
  public final Object footerProvider;

  public ScreenFactory(LoadingBinding host, V4.j headerProvider, V4.j listProvider, V4.j footerProvider) {
    this.host = host;
    this.headerProvider = headerProvider;
    this.footerProvider = footerProvider;
    this.listProvider = listProvider;
  }

  @Override
  public Object a() {
    ContextHolder contextHolder = (ContextHolder) ((LoadingBinding) this.host).contextHolder;
    Context context = contextHolder.context;
    HeaderModel headerModel = (HeaderModel) ((V4.j) this.headerProvider).a();
    ListModel listModel = (ListModel) ((V4.j) this.listProvider).a();
    FooterModel footerModel = (FooterModel) ((V4.j) this.footerProvider).a();
    return new ScreenState(
        context,
        headerModel,
        listModel,
        footerModel);
  }

  public ScreenFactory(AppCompatTextView headerProvider, ConstraintLayout host, ConstraintLayout footerProvider, RecyclerView listProvider) {
    this.host = host;
    this.headerProvider = headerProvider;
    this.footerProvider = footerProvider;
    this.listProvider = listProvider;
  }

  /**
   * The root argument is not kept.
   */
  public ScreenFactory(SwipeRefreshLayout root, AppCompatButton host, NestedScrollView headerProvider, RecyclerView listProvider, SearchView footerProvider) {
    this.host = host;
    this.headerProvider = headerProvider;
    this.listProvider = listProvider;
    this.footerProvider = footerProvider;
  }
}
