package app.di2;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

/**
 * Root component for this package. The objects it builds (ViewBinder, ScreenComponent and a
 * ViewModelBuilder inside buildFeatureFlags) get the same appModule and singletonModule it was
 * built with.
 */
public final class AppComponent extends AppComponentBase {

  /**
   * Always the same object as this. createViewBinder and createScreenComponent pass it as the
   * third constructor argument.
   */
  public final AppComponent component = this;

  /**
   * Both modules are final and set only by the constructor, so every object built from this
   * component sees the same two instances for its whole life.
   */
  public final AppComponent2 appModule;
  public final RetainedComponent singletonModule;

  /**
   * No null check is made here. A null module fails only when a method dereferences it, for
   * example injectDevotionDetail reading appModule.markwon.
   */
  public AppComponent(AppComponent2 appModule, RetainedComponent singletonModule) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
  }

  /**
   * Builds a new map on every call and caches nothing. Each call, including each
   * MembersInjectorImpl.buildRoot, repeats all 259 puts and creates a new ViewModelBuilder.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory buildFeatureFlags() {
    // 259 is passed here and to the builder, and it equals the number of entries added below.
    // Adding or removing a key means changing both numbers together.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(259);
    // Every value is Boolean.TRUE and each key appears once. Some keys differ only by case, such
    // as "ga.x" and "ga.X", or "K9.g" and "K9.G", and each of these is a separate entry. Keys must
    // be kept exactly as written.
    builder.put("I9.w", Boolean.TRUE);
    builder.put("I9.M", Boolean.TRUE);
    builder.put("D9.F", Boolean.TRUE);
    builder.put("y8.c", Boolean.TRUE);
    builder.put("ga.l", Boolean.TRUE);
    builder.put("ga.x", Boolean.TRUE);
    builder.put("ga.E", Boolean.TRUE);
    builder.put("ga.O", Boolean.TRUE);
    builder.put("ga.X", Boolean.TRUE);
    builder.put("y8.x", Boolean.TRUE);
    builder.put("J9.f", Boolean.TRUE);
    builder.put("H9.t", Boolean.TRUE);
    builder.put("H9.v", Boolean.TRUE);
    builder.put("N9.h", Boolean.TRUE);
    builder.put("H9.a0", Boolean.TRUE);
    builder.put("H9.c0", Boolean.TRUE);
    builder.put("y8.G", Boolean.TRUE);
    builder.put("K9.g", Boolean.TRUE);
    builder.put("K9.r", Boolean.TRUE);
    builder.put("K9.G", Boolean.TRUE);
    builder.put("K9.H", Boolean.TRUE);
    builder.put("c8.d", Boolean.TRUE);
    builder.put("C8.d", Boolean.TRUE);
    builder.put("C8.k", Boolean.TRUE);
    builder.put("e8.a", Boolean.TRUE);
    builder.put("g8.a", Boolean.TRUE);
    builder.put("h8.f", Boolean.TRUE);
    builder.put("j8.h", Boolean.TRUE);
    builder.put("j8.p", Boolean.TRUE);
    builder.put("i8.j", Boolean.TRUE);
    builder.put("k8.F", Boolean.TRUE);
    builder.put("l8.l", Boolean.TRUE);
    builder.put("l8.z", Boolean.TRUE);
    builder.put("l8.A", Boolean.TRUE);
    builder.put("l8.o0", Boolean.TRUE);
    builder.put("l8.w0", Boolean.TRUE);
    builder.put("l8.B0", Boolean.TRUE);
    builder.put("l8.J0", Boolean.TRUE);
    builder.put("l8.N0", Boolean.TRUE);
    builder.put("l8.P0", Boolean.TRUE);
    builder.put("i8.w", Boolean.TRUE);
    builder.put("o8.g", Boolean.TRUE);
    builder.put("i8.E", Boolean.TRUE);
    builder.put("n8.g", Boolean.TRUE);
    builder.put("m8.w", Boolean.TRUE);
    builder.put("i8.h0", Boolean.TRUE);
    builder.put("i8.l0", Boolean.TRUE);
    builder.put("i8.q0", Boolean.TRUE);
    builder.put("i8.r0", Boolean.TRUE);
    builder.put("p8.n", Boolean.TRUE);
    builder.put("p8.p", Boolean.TRUE);
    builder.put("A9.n", Boolean.TRUE);
    builder.put("q8.p", Boolean.TRUE);
    builder.put("q8.v", Boolean.TRUE);
    builder.put("y8.M", Boolean.TRUE);
    builder.put("r8.j", Boolean.TRUE);
    builder.put("H9.k0", Boolean.TRUE);
    builder.put("w8.h", Boolean.TRUE);
    builder.put("s8.d", Boolean.TRUE);
    builder.put("t8.j", Boolean.TRUE);
    builder.put("ka.a", Boolean.TRUE);
    builder.put("la.e", Boolean.TRUE);
    builder.put("y8.P", Boolean.TRUE);
    builder.put("K9.X", Boolean.TRUE);
    builder.put("y8.o0", Boolean.TRUE);
    builder.put("K9.F0", Boolean.TRUE);
    builder.put("K9.G0", Boolean.TRUE);
    builder.put("x8.b", Boolean.TRUE);
    builder.put("Q7.k", Boolean.TRUE);
    builder.put("z8.e", Boolean.TRUE);
    builder.put("A8.h1", Boolean.TRUE);
    builder.put("I8.j", Boolean.TRUE);
    builder.put("H8.A", Boolean.TRUE);
    builder.put("H8.M", Boolean.TRUE);
    builder.put("H8.b0", Boolean.TRUE);
    builder.put("H8.c0", Boolean.TRUE);
    builder.put("L9.i", Boolean.TRUE);
    builder.put("R7.y", Boolean.TRUE);
    builder.put("N7.i0", Boolean.TRUE);
    builder.put("y8.J0", Boolean.TRUE);
    builder.put("L8.m", Boolean.TRUE);
    builder.put("L8.B", Boolean.TRUE);
    builder.put("L8.M", Boolean.TRUE);
    builder.put("L8.V", Boolean.TRUE);
    builder.put("N8.r", Boolean.TRUE);
    builder.put("N8.A", Boolean.TRUE);
    builder.put("N8.Q", Boolean.TRUE);
    builder.put("N8.d0", Boolean.TRUE);
    builder.put("N8.k0", Boolean.TRUE);
    builder.put("N8.m0", Boolean.TRUE);
    builder.put("N8.v0", Boolean.TRUE);
    builder.put("N8.x0", Boolean.TRUE);
    builder.put("O8.r", Boolean.TRUE);
    builder.put("O8.A", Boolean.TRUE);
    builder.put("P8.O", Boolean.TRUE);
    builder.put("P8.f0", Boolean.TRUE);
    builder.put("P8.h0", Boolean.TRUE);
    builder.put("Q8.H", Boolean.TRUE);
    builder.put("Q8.Q", Boolean.TRUE);
    builder.put("Q8.a0", Boolean.TRUE);
    builder.put("Q8.h0", Boolean.TRUE);
    builder.put("Q8.i0", Boolean.TRUE);
    builder.put("M8.Y", Boolean.TRUE);
    builder.put("R8.x0", Boolean.TRUE);
    builder.put("K8.u", Boolean.TRUE);
    builder.put("W8.r", Boolean.TRUE);
    builder.put("V8.e", Boolean.TRUE);
    builder.put("S8.t", Boolean.TRUE);
    builder.put("S8.v", Boolean.TRUE);
    builder.put("T8.a", Boolean.TRUE);
    builder.put("U8.i", Boolean.TRUE);
    builder.put("V8.o", Boolean.TRUE);
    builder.put("V8.v", Boolean.TRUE);
    builder.put("V8.C", Boolean.TRUE);
    builder.put("V8.D", Boolean.TRUE);
    builder.put("K8.F", Boolean.TRUE);
    builder.put("W8.A", Boolean.TRUE);
    builder.put("V8.J", Boolean.TRUE);
    builder.put("W8.M", Boolean.TRUE);
    builder.put("W8.V", Boolean.TRUE);
    builder.put("W8.e0", Boolean.TRUE);
    builder.put("W8.r0", Boolean.TRUE);
    builder.put("W8.y0", Boolean.TRUE);
    builder.put("Z8.L", Boolean.TRUE);
    builder.put("a9.b", Boolean.TRUE);
    builder.put("a9.c", Boolean.TRUE);
    builder.put("a9.d", Boolean.TRUE);
    builder.put("Y8.m", Boolean.TRUE);
    builder.put("K8.V0", Boolean.TRUE);
    builder.put("K8.e1", Boolean.TRUE);
    builder.put("K8.l1", Boolean.TRUE);
    builder.put("X8.c", Boolean.TRUE);
    builder.put("X8.p", Boolean.TRUE);
    builder.put("b9.p", Boolean.TRUE);
    builder.put("b9.w", Boolean.TRUE);
    builder.put("e9.l", Boolean.TRUE);
    builder.put("f9.j", Boolean.TRUE);
    builder.put("d9.m", Boolean.TRUE);
    builder.put("g9.m", Boolean.TRUE);
    builder.put("g9.v", Boolean.TRUE);
    builder.put("h9.h", Boolean.TRUE);
    builder.put("n9.h", Boolean.TRUE);
    builder.put("t9.l", Boolean.TRUE);
    builder.put("i9.f", Boolean.TRUE);
    builder.put("j9.i", Boolean.TRUE);
    builder.put("l9.i", Boolean.TRUE);
    builder.put("c9.x", Boolean.TRUE);
    builder.put("m9.q", Boolean.TRUE);
    builder.put("o9.k", Boolean.TRUE);
    builder.put("p9.g", Boolean.TRUE);
    builder.put("p9.l", Boolean.TRUE);
    builder.put("p9.r", Boolean.TRUE);
    builder.put("o9.s", Boolean.TRUE);
    builder.put("o9.A", Boolean.TRUE);
    builder.put("r9.h", Boolean.TRUE);
    builder.put("r9.q", Boolean.TRUE);
    builder.put("r9.y", Boolean.TRUE);
    builder.put("r9.D", Boolean.TRUE);
    builder.put("q9.n", Boolean.TRUE);
    builder.put("n9.q", Boolean.TRUE);
    builder.put("s9.m", Boolean.TRUE);
    builder.put("s9.u", Boolean.TRUE);
    builder.put("u9.h", Boolean.TRUE);
    builder.put("v9.a", Boolean.TRUE);
    builder.put("w9.f", Boolean.TRUE);
    builder.put("t9.t", Boolean.TRUE);
    builder.put("x9.h", Boolean.TRUE);
    builder.put("z9.k", Boolean.TRUE);
    builder.put("y9.h", Boolean.TRUE);
    // This key, like three others further down, is written as a package-style name rather than a
    // short dotted one. It still counts toward the 259.
    builder.put("id_.norrilor.android.feature.nextgen.a", Boolean.TRUE);
    builder.put("y8.T0", Boolean.TRUE);
    builder.put("M9.q", Boolean.TRUE);
    builder.put("B9.u", Boolean.TRUE);
    builder.put("B9.Q", Boolean.TRUE);
    builder.put("B9.X", Boolean.TRUE);
    builder.put("B9.t0", Boolean.TRUE);
    builder.put("B9.L0", Boolean.TRUE);
    builder.put("B9.M0", Boolean.TRUE);
    builder.put("F9.f", Boolean.TRUE);
    builder.put("E9.h", Boolean.TRUE);
    builder.put("C9.y", Boolean.TRUE);
    builder.put("y8.w1", Boolean.TRUE);
    builder.put("y8.g2", Boolean.TRUE);
    builder.put("H9.H0", Boolean.TRUE);
    builder.put("H9.g1", Boolean.TRUE);
    builder.put("H9.r1", Boolean.TRUE);
    builder.put("G9.w", Boolean.TRUE);
    builder.put("id_.norrilor.android.feature.program.a", Boolean.TRUE);
    builder.put("ra.o", Boolean.TRUE);
    builder.put("ia.i", Boolean.TRUE);
    builder.put("ia.o", Boolean.TRUE);
    builder.put("sa.h", Boolean.TRUE);
    builder.put("qa.l", Boolean.TRUE);
    builder.put("R9.g", Boolean.TRUE);
    builder.put("Q9.q", Boolean.TRUE);
    builder.put("T9.g", Boolean.TRUE);
    builder.put("S9.r", Boolean.TRUE);
    builder.put("U9.j", Boolean.TRUE);
    builder.put("P9.Q", Boolean.TRUE);
    builder.put("V9.k", Boolean.TRUE);
    builder.put("X9.k", Boolean.TRUE);
    builder.put("W9.j", Boolean.TRUE);
    builder.put("Y9.t", Boolean.TRUE);
    builder.put("aa.f", Boolean.TRUE);
    builder.put("Z9.p", Boolean.TRUE);
    builder.put("ba.p", Boolean.TRUE);
    builder.put("Y9.D", Boolean.TRUE);
    builder.put("id_.norrilor.android.feature.resources.a", Boolean.TRUE);
    builder.put("ca.l", Boolean.TRUE);
    builder.put("da.v", Boolean.TRUE);
    builder.put("u8.h", Boolean.TRUE);
    builder.put("T7.w", Boolean.TRUE);
    builder.put("T7.G", Boolean.TRUE);
    builder.put("T7.N", Boolean.TRUE);
    builder.put("T7.a0", Boolean.TRUE);
    builder.put("U7.m", Boolean.TRUE);
    builder.put("T7.b0", Boolean.TRUE);
    builder.put("T7.u0", Boolean.TRUE);
    builder.put("T7.D0", Boolean.TRUE);
    builder.put("T7.E0", Boolean.TRUE);
    builder.put("pa.f", Boolean.TRUE);
    builder.put("fa.i", Boolean.TRUE);
    builder.put("ha.k", Boolean.TRUE);
    builder.put("qa.t", Boolean.TRUE);
    builder.put("ea.w", Boolean.TRUE);
    builder.put("qa.G", Boolean.TRUE);
    builder.put("ma.n", Boolean.TRUE);
    builder.put("ja.r", Boolean.TRUE);
    builder.put("ea.I", Boolean.TRUE);
    builder.put("id_.norrilor.android.feature.smallgroup.b", Boolean.TRUE);
    builder.put("ra.G", Boolean.TRUE);
    builder.put("ra.S", Boolean.TRUE);
    builder.put("ra.a0", Boolean.TRUE);
    builder.put("ra.f0", Boolean.TRUE);
    builder.put("ea.k0", Boolean.TRUE);
    builder.put("ra.p0", Boolean.TRUE);
    builder.put("ea.R0", Boolean.TRUE);
    builder.put("y8.m2", Boolean.TRUE);
    builder.put("K9.T0", Boolean.TRUE);
    builder.put("K9.f1", Boolean.TRUE);
    builder.put("A9.H", Boolean.TRUE);
    builder.put("ta.B", Boolean.TRUE);
    builder.put("ta.K", Boolean.TRUE);
    builder.put("ta.V", Boolean.TRUE);
    builder.put("ta.c0", Boolean.TRUE);
    builder.put("ta.h0", Boolean.TRUE);
    builder.put("ta.o0", Boolean.TRUE);
    builder.put("v8.y", Boolean.TRUE);
    builder.put("v8.L", Boolean.TRUE);
    builder.put("v8.W", Boolean.TRUE);
    builder.put("v8.h0", Boolean.TRUE);
    builder.put("v8.s0", Boolean.TRUE);
    builder.put("v8.g1", Boolean.TRUE);
    builder.put("v8.l1", Boolean.TRUE);
    builder.put("v8.O1", Boolean.TRUE);
    builder.put("v8.Z1", Boolean.TRUE);
    builder.put("u8.m", Boolean.TRUE);
    builder.put("y8.u2", Boolean.TRUE);
    builder.put("W7.C0", Boolean.TRUE);
    // Only the finished map leaves this method. The builder is not kept anywhere.
    ImmutableMap<String, Boolean> flags = builder.buildOrThrow();
    // Each call gets its own ViewModelBuilder, constructed from the same appModule and
    // singletonModule as this component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(flags), new ViewModelBuilder(appModule, singletonModule));
  }

  /**
   * Sets presenter from appModule.markwon, the same source the fragment and view injectors in this
   * package use. With a null activity, the NullPointerException is thrown only after
   * appModule.markwon.get() has already run.
   */
  @Override
  public final void injectDevotionDetail(DevotionDetailActivity devotionDetailActivity) {
    devotionDetailActivity.presenter = appModule.markwon.get();
  }

  /**
   * Returns a new ViewBinder on every call. No instance is shared between callers.
   */
  @Override
  public final ViewBinder createViewBinder() {
    return new ViewBinder(appModule, singletonModule, component);
  }

  /**
   * Returns a new ScreenComponent on every call. Each one holds the same two modules and this
   * component.
   */
  @Override
  public final ScreenComponent createScreenComponent() {
    return new ScreenComponent(appModule, singletonModule, component);
  }

  /**
   * DEFAULT is a compile-time constant, so code that reads it has 0 inlined and must be recompiled
   * if the value changes.
   */
  public static final class Defaults {
    public static final int DEFAULT = 0;
  }
}
