package app.di2;

import com.google.android.gms.internal.pal.z9_2;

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
  public final x7.a_2.c_2 buildFeatureFlags() {
    // 259 is passed here and to the builder, and it equals the number of entries added below.
    // Adding or removing a key means changing both numbers together.
    z9_2.b(259, "expectedSize");
    com.google.common.collect.g_2.a_2 builder = new com.google.common.collect.g_2.a_2<>(259);
    // Every value is Boolean.TRUE and each key appears once. Some keys differ only by case, such
    // as "ga.x" and "ga.X", or "K9.g" and "K9.G", and each of these is a separate entry. Keys must
    // be kept exactly as written.
    builder.b("I9.w", Boolean.TRUE);
    builder.b("I9.M", Boolean.TRUE);
    builder.b("D9.F", Boolean.TRUE);
    builder.b("y8.c", Boolean.TRUE);
    builder.b("ga.l", Boolean.TRUE);
    builder.b("ga.x", Boolean.TRUE);
    builder.b("ga.E", Boolean.TRUE);
    builder.b("ga.O", Boolean.TRUE);
    builder.b("ga.X", Boolean.TRUE);
    builder.b("y8.x", Boolean.TRUE);
    builder.b("J9.f", Boolean.TRUE);
    builder.b("H9.t", Boolean.TRUE);
    builder.b("H9.v", Boolean.TRUE);
    builder.b("N9.h", Boolean.TRUE);
    builder.b("H9.a0", Boolean.TRUE);
    builder.b("H9.c0", Boolean.TRUE);
    builder.b("y8.G", Boolean.TRUE);
    builder.b("K9.g", Boolean.TRUE);
    builder.b("K9.r", Boolean.TRUE);
    builder.b("K9.G", Boolean.TRUE);
    builder.b("K9.H", Boolean.TRUE);
    builder.b("c8.d", Boolean.TRUE);
    builder.b("C8.d", Boolean.TRUE);
    builder.b("C8.k", Boolean.TRUE);
    builder.b("e8.a", Boolean.TRUE);
    builder.b("g8.a", Boolean.TRUE);
    builder.b("h8.f", Boolean.TRUE);
    builder.b("j8.h", Boolean.TRUE);
    builder.b("j8.p", Boolean.TRUE);
    builder.b("i8.j", Boolean.TRUE);
    builder.b("k8.F", Boolean.TRUE);
    builder.b("l8.l", Boolean.TRUE);
    builder.b("l8.z", Boolean.TRUE);
    builder.b("l8.A", Boolean.TRUE);
    builder.b("l8.o0", Boolean.TRUE);
    builder.b("l8.w0", Boolean.TRUE);
    builder.b("l8.B0", Boolean.TRUE);
    builder.b("l8.J0", Boolean.TRUE);
    builder.b("l8.N0", Boolean.TRUE);
    builder.b("l8.P0", Boolean.TRUE);
    builder.b("i8.w", Boolean.TRUE);
    builder.b("o8.g", Boolean.TRUE);
    builder.b("i8.E", Boolean.TRUE);
    builder.b("n8.g", Boolean.TRUE);
    builder.b("m8.w", Boolean.TRUE);
    builder.b("i8.h0", Boolean.TRUE);
    builder.b("i8.l0", Boolean.TRUE);
    builder.b("i8.q0", Boolean.TRUE);
    builder.b("i8.r0", Boolean.TRUE);
    builder.b("p8.n", Boolean.TRUE);
    builder.b("p8.p", Boolean.TRUE);
    builder.b("A9.n", Boolean.TRUE);
    builder.b("q8.p", Boolean.TRUE);
    builder.b("q8.v", Boolean.TRUE);
    builder.b("y8.M", Boolean.TRUE);
    builder.b("r8.j", Boolean.TRUE);
    builder.b("H9.k0", Boolean.TRUE);
    builder.b("w8.h", Boolean.TRUE);
    builder.b("s8.d", Boolean.TRUE);
    builder.b("t8.j", Boolean.TRUE);
    builder.b("ka.a", Boolean.TRUE);
    builder.b("la.e", Boolean.TRUE);
    builder.b("y8.P", Boolean.TRUE);
    builder.b("K9.X", Boolean.TRUE);
    builder.b("y8.o0", Boolean.TRUE);
    builder.b("K9.F0", Boolean.TRUE);
    builder.b("K9.G0", Boolean.TRUE);
    builder.b("x8.b", Boolean.TRUE);
    builder.b("Q7.k", Boolean.TRUE);
    builder.b("z8.e", Boolean.TRUE);
    builder.b("A8.h1", Boolean.TRUE);
    builder.b("I8.j", Boolean.TRUE);
    builder.b("H8.A", Boolean.TRUE);
    builder.b("H8.M", Boolean.TRUE);
    builder.b("H8.b0", Boolean.TRUE);
    builder.b("H8.c0", Boolean.TRUE);
    builder.b("L9.i", Boolean.TRUE);
    builder.b("R7.y", Boolean.TRUE);
    builder.b("N7.i0", Boolean.TRUE);
    builder.b("y8.J0", Boolean.TRUE);
    builder.b("L8.m", Boolean.TRUE);
    builder.b("L8.B", Boolean.TRUE);
    builder.b("L8.M", Boolean.TRUE);
    builder.b("L8.V", Boolean.TRUE);
    builder.b("N8.r", Boolean.TRUE);
    builder.b("N8.A", Boolean.TRUE);
    builder.b("N8.Q", Boolean.TRUE);
    builder.b("N8.d0", Boolean.TRUE);
    builder.b("N8.k0", Boolean.TRUE);
    builder.b("N8.m0", Boolean.TRUE);
    builder.b("N8.v0", Boolean.TRUE);
    builder.b("N8.x0", Boolean.TRUE);
    builder.b("O8.r", Boolean.TRUE);
    builder.b("O8.A", Boolean.TRUE);
    builder.b("P8.O", Boolean.TRUE);
    builder.b("P8.f0", Boolean.TRUE);
    builder.b("P8.h0", Boolean.TRUE);
    builder.b("Q8.H", Boolean.TRUE);
    builder.b("Q8.Q", Boolean.TRUE);
    builder.b("Q8.a0", Boolean.TRUE);
    builder.b("Q8.h0", Boolean.TRUE);
    builder.b("Q8.i0", Boolean.TRUE);
    builder.b("M8.Y", Boolean.TRUE);
    builder.b("R8.x0", Boolean.TRUE);
    builder.b("K8.u", Boolean.TRUE);
    builder.b("W8.r", Boolean.TRUE);
    builder.b("V8.e", Boolean.TRUE);
    builder.b("S8.t", Boolean.TRUE);
    builder.b("S8.v", Boolean.TRUE);
    builder.b("T8.a", Boolean.TRUE);
    builder.b("U8.i", Boolean.TRUE);
    builder.b("V8.o", Boolean.TRUE);
    builder.b("V8.v", Boolean.TRUE);
    builder.b("V8.C", Boolean.TRUE);
    builder.b("V8.D", Boolean.TRUE);
    builder.b("K8.F", Boolean.TRUE);
    builder.b("W8.A", Boolean.TRUE);
    builder.b("V8.J", Boolean.TRUE);
    builder.b("W8.M", Boolean.TRUE);
    builder.b("W8.V", Boolean.TRUE);
    builder.b("W8.e0", Boolean.TRUE);
    builder.b("W8.r0", Boolean.TRUE);
    builder.b("W8.y0", Boolean.TRUE);
    builder.b("Z8.L", Boolean.TRUE);
    builder.b("a9.b", Boolean.TRUE);
    builder.b("a9.c", Boolean.TRUE);
    builder.b("a9.d", Boolean.TRUE);
    builder.b("Y8.m", Boolean.TRUE);
    builder.b("K8.V0", Boolean.TRUE);
    builder.b("K8.e1", Boolean.TRUE);
    builder.b("K8.l1", Boolean.TRUE);
    builder.b("X8.c", Boolean.TRUE);
    builder.b("X8.p", Boolean.TRUE);
    builder.b("b9.p", Boolean.TRUE);
    builder.b("b9.w", Boolean.TRUE);
    builder.b("e9.l", Boolean.TRUE);
    builder.b("f9.j", Boolean.TRUE);
    builder.b("d9.m", Boolean.TRUE);
    builder.b("g9.m", Boolean.TRUE);
    builder.b("g9.v", Boolean.TRUE);
    builder.b("h9.h", Boolean.TRUE);
    builder.b("n9.h", Boolean.TRUE);
    builder.b("t9.l", Boolean.TRUE);
    builder.b("i9.f", Boolean.TRUE);
    builder.b("j9.i", Boolean.TRUE);
    builder.b("l9.i", Boolean.TRUE);
    builder.b("c9.x", Boolean.TRUE);
    builder.b("m9.q", Boolean.TRUE);
    builder.b("o9.k", Boolean.TRUE);
    builder.b("p9.g", Boolean.TRUE);
    builder.b("p9.l", Boolean.TRUE);
    builder.b("p9.r", Boolean.TRUE);
    builder.b("o9.s", Boolean.TRUE);
    builder.b("o9.A", Boolean.TRUE);
    builder.b("r9.h", Boolean.TRUE);
    builder.b("r9.q", Boolean.TRUE);
    builder.b("r9.y", Boolean.TRUE);
    builder.b("r9.D", Boolean.TRUE);
    builder.b("q9.n", Boolean.TRUE);
    builder.b("n9.q", Boolean.TRUE);
    builder.b("s9.m", Boolean.TRUE);
    builder.b("s9.u", Boolean.TRUE);
    builder.b("u9.h", Boolean.TRUE);
    builder.b("v9.a", Boolean.TRUE);
    builder.b("w9.f", Boolean.TRUE);
    builder.b("t9.t", Boolean.TRUE);
    builder.b("x9.h", Boolean.TRUE);
    builder.b("z9.k", Boolean.TRUE);
    builder.b("y9.h", Boolean.TRUE);
    // This key, like three others further down, is written as a package-style name rather than a
    // short dotted one. It still counts toward the 259.
    builder.b("id_.norrilor.android.feature.nextgen.a", Boolean.TRUE);
    builder.b("y8.T0", Boolean.TRUE);
    builder.b("M9.q", Boolean.TRUE);
    builder.b("B9.u", Boolean.TRUE);
    builder.b("B9.Q", Boolean.TRUE);
    builder.b("B9.X", Boolean.TRUE);
    builder.b("B9.t0", Boolean.TRUE);
    builder.b("B9.L0", Boolean.TRUE);
    builder.b("B9.M0", Boolean.TRUE);
    builder.b("F9.f", Boolean.TRUE);
    builder.b("E9.h", Boolean.TRUE);
    builder.b("C9.y", Boolean.TRUE);
    builder.b("y8.w1", Boolean.TRUE);
    builder.b("y8.g2", Boolean.TRUE);
    builder.b("H9.H0", Boolean.TRUE);
    builder.b("H9.g1", Boolean.TRUE);
    builder.b("H9.r1", Boolean.TRUE);
    builder.b("G9.w", Boolean.TRUE);
    builder.b("id_.norrilor.android.feature.program.a", Boolean.TRUE);
    builder.b("ra.o", Boolean.TRUE);
    builder.b("ia.i", Boolean.TRUE);
    builder.b("ia.o", Boolean.TRUE);
    builder.b("sa.h", Boolean.TRUE);
    builder.b("qa.l", Boolean.TRUE);
    builder.b("R9.g", Boolean.TRUE);
    builder.b("Q9.q", Boolean.TRUE);
    builder.b("T9.g", Boolean.TRUE);
    builder.b("S9.r", Boolean.TRUE);
    builder.b("U9.j", Boolean.TRUE);
    builder.b("P9.Q", Boolean.TRUE);
    builder.b("V9.k", Boolean.TRUE);
    builder.b("X9.k", Boolean.TRUE);
    builder.b("W9.j", Boolean.TRUE);
    builder.b("Y9.t", Boolean.TRUE);
    builder.b("aa.f", Boolean.TRUE);
    builder.b("Z9.p", Boolean.TRUE);
    builder.b("ba.p", Boolean.TRUE);
    builder.b("Y9.D", Boolean.TRUE);
    builder.b("id_.norrilor.android.feature.resources.a", Boolean.TRUE);
    builder.b("ca.l", Boolean.TRUE);
    builder.b("da.v", Boolean.TRUE);
    builder.b("u8.h", Boolean.TRUE);
    builder.b("T7.w", Boolean.TRUE);
    builder.b("T7.G", Boolean.TRUE);
    builder.b("T7.N", Boolean.TRUE);
    builder.b("T7.a0", Boolean.TRUE);
    builder.b("U7.m", Boolean.TRUE);
    builder.b("T7.b0", Boolean.TRUE);
    builder.b("T7.u0", Boolean.TRUE);
    builder.b("T7.D0", Boolean.TRUE);
    builder.b("T7.E0", Boolean.TRUE);
    builder.b("pa.f", Boolean.TRUE);
    builder.b("fa.i", Boolean.TRUE);
    builder.b("ha.k", Boolean.TRUE);
    builder.b("qa.t", Boolean.TRUE);
    builder.b("ea.w", Boolean.TRUE);
    builder.b("qa.G", Boolean.TRUE);
    builder.b("ma.n", Boolean.TRUE);
    builder.b("ja.r", Boolean.TRUE);
    builder.b("ea.I", Boolean.TRUE);
    builder.b("id_.norrilor.android.feature.smallgroup.b", Boolean.TRUE);
    builder.b("ra.G", Boolean.TRUE);
    builder.b("ra.S", Boolean.TRUE);
    builder.b("ra.a0", Boolean.TRUE);
    builder.b("ra.f0", Boolean.TRUE);
    builder.b("ea.k0", Boolean.TRUE);
    builder.b("ra.p0", Boolean.TRUE);
    builder.b("ea.R0", Boolean.TRUE);
    builder.b("y8.m2", Boolean.TRUE);
    builder.b("K9.T0", Boolean.TRUE);
    builder.b("K9.f1", Boolean.TRUE);
    builder.b("A9.H", Boolean.TRUE);
    builder.b("ta.B", Boolean.TRUE);
    builder.b("ta.K", Boolean.TRUE);
    builder.b("ta.V", Boolean.TRUE);
    builder.b("ta.c0", Boolean.TRUE);
    builder.b("ta.h0", Boolean.TRUE);
    builder.b("ta.o0", Boolean.TRUE);
    builder.b("v8.y", Boolean.TRUE);
    builder.b("v8.L", Boolean.TRUE);
    builder.b("v8.W", Boolean.TRUE);
    builder.b("v8.h0", Boolean.TRUE);
    builder.b("v8.s0", Boolean.TRUE);
    builder.b("v8.g1", Boolean.TRUE);
    builder.b("v8.l1", Boolean.TRUE);
    builder.b("v8.O1", Boolean.TRUE);
    builder.b("v8.Z1", Boolean.TRUE);
    builder.b("u8.m", Boolean.TRUE);
    builder.b("y8.u2", Boolean.TRUE);
    builder.b("W7.C0", Boolean.TRUE);
    // Only the finished map leaves this method. The builder is not kept anywhere.
    com.google.common.collect.k_2 flags = builder.a();
    // Each call gets its own ViewModelBuilder, constructed from the same appModule and
    // singletonModule as this component.
    return new x7.a_2.c_2(new C7.b_2<>(flags), new ViewModelBuilder(appModule, singletonModule));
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
