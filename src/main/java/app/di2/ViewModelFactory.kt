package app.di2

import androidx.lifecycle.ViewModel
import app.di.LazyProvider
import app.di.ProviderMap
import com.google.common.collect.ImmutableMap

/**
 * Holds one [Provider] per ViewModel and hands them out keyed by the
 * ViewModel's class name.
 */
class ViewModelFactory(
    val component: AppComponent2,
    retainedComponent: RetainedComponent,
) : ViewModelFactoryBase() {

    /**
     * Each field's index picks the constructor branch in Provider.get() or create(). Indices must
     * stay unique and run densely from 0 to 258, because the expected size in viewModelProviders()
     * is 259 and no branch exists beyond 258. Field order has no effect on dispatch, only the
     * number does.
     */
    val I9wProvider = Provider<Any>(component, 0)
    val I9MProvider = Provider<Any>(component, 1)
    val D9FProvider = Provider<Any>(component, 2)
    val y8cProvider = Provider<Any>(component, 3)
    val galProvider = Provider<Any>(component, 4)
    val gaxProvider = Provider<Any>(component, 5)
    val gaEProvider = Provider<Any>(component, 6)
    val gaOProvider = Provider<Any>(component, 7)
    val gaXProvider = Provider<Any>(component, 8)
    val y8xProvider = Provider<Any>(component, 9)
    val J9fProvider = Provider<Any>(component, 10)
    val H9tProvider = Provider<Any>(component, 11)
    val H9vProvider = Provider<Any>(component, 12)
    val N9hProvider = Provider<Any>(component, 13)
    val H9a0Provider = Provider<Any>(component, 14)
    val H9c0Provider = Provider<Any>(component, 15)
    val y8GProvider = Provider<Any>(component, 16)
    val K9gProvider = Provider<Any>(component, 17)
    val K9rProvider = Provider<Any>(component, 18)
    val K9GProvider = Provider<Any>(component, 19)
    val K9HProvider = Provider<Any>(component, 20)
    val c8dProvider = Provider<Any>(component, 21)
    val C8dProvider = Provider<Any>(component, 22)
    val C8kProvider = Provider<Any>(component, 23)
    val e8aProvider = Provider<Any>(component, 24)
    val g8aProvider = Provider<Any>(component, 25)
    val h8fProvider = Provider<Any>(component, 26)
    val j8hProvider = Provider<Any>(component, 27)
    val j8pProvider = Provider<Any>(component, 28)
    val i8jProvider = Provider<Any>(component, 29)
    val k8FProvider = Provider<Any>(component, 30)
    val l8lProvider = Provider<Any>(component, 31)
    val l8zProvider = Provider<Any>(component, 32)
    val l8AProvider = Provider<Any>(component, 33)
    val l8o0Provider = Provider<Any>(component, 34)
    val l8w0Provider = Provider<Any>(component, 35)
    val l8B0Provider = Provider<Any>(component, 36)
    val l8J0Provider = Provider<Any>(component, 37)
    val l8N0Provider = Provider<Any>(component, 38)
    val l8P0Provider = Provider<Any>(component, 39)
    val i8wProvider = Provider<Any>(component, 40)
    val o8gProvider = Provider<Any>(component, 41)
    val i8EProvider = Provider<Any>(component, 42)
    val n8gProvider = Provider<Any>(component, 43)
    val m8wProvider = Provider<Any>(component, 44)
    val i8h0Provider = Provider<Any>(component, 45)
    val i8l0Provider = Provider<Any>(component, 46)
    val i8q0Provider = Provider<Any>(component, 47)
    val i8r0Provider = Provider<Any>(component, 48)
    val p8nProvider = Provider<Any>(component, 49)
    val p8pProvider = Provider<Any>(component, 50)
    val A9nProvider = Provider<Any>(component, 51)
    val q8pProvider = Provider<Any>(component, 52)
    val q8vProvider = Provider<Any>(component, 53)
    val y8MProvider = Provider<Any>(component, 54)
    val r8jProvider = Provider<Any>(component, 55)
    val H9k0Provider = Provider<Any>(component, 56)
    val w8hProvider = Provider<Any>(component, 57)
    val s8dProvider = Provider<Any>(component, 58)
    val t8jProvider = Provider<Any>(component, 59)
    val kaaProvider = Provider<Any>(component, 60)
    val laeProvider = Provider<Any>(component, 61)
    val y8PProvider = Provider<Any>(component, 62)
    val K9XProvider = Provider<Any>(component, 63)
    val y8o0Provider = Provider<Any>(component, 64)
    val K9F0Provider = Provider<Any>(component, 65)
    val K9G0Provider = Provider<Any>(component, 66)
    val x8bProvider = Provider<Any>(component, 67)
    val Q7kProvider = Provider<Any>(component, 68)
    val z8eProvider = Provider<Any>(component, 69)
    val A8h1Provider = Provider<Any>(component, 70)
    val I8jProvider = Provider<Any>(component, 71)
    val H8AProvider = Provider<Any>(component, 72)
    val H8MProvider = Provider<Any>(component, 73)
    val H8b0Provider = Provider<Any>(component, 74)
    val H8c0Provider = Provider<Any>(component, 75)
    val L9iProvider = Provider<Any>(component, 76)
    val R7yProvider = Provider<Any>(component, 77)
    val N7i0Provider = Provider<Any>(component, 78)
    val y8J0Provider = Provider<Any>(component, 79)
    val L8mProvider = Provider<Any>(component, 80)
    val L8BProvider = Provider<Any>(component, 81)
    val L8MProvider = Provider<Any>(component, 82)
    val L8VProvider = Provider<Any>(component, 83)
    val N8rProvider = Provider<Any>(component, 84)
    val N8AProvider = Provider<Any>(component, 85)
    val N8QProvider = Provider<Any>(component, 86)
    val N8d0Provider = Provider<Any>(component, 87)
    val N8k0Provider = Provider<Any>(component, 88)
    val N8m0Provider = Provider<Any>(component, 89)
    val N8v0Provider = Provider<Any>(component, 90)
    val N8x0Provider = Provider<Any>(component, 91)
    val O8rProvider = Provider<Any>(component, 92)
    val O8AProvider = Provider<Any>(component, 93)
    val P8OProvider = Provider<Any>(component, 94)
    val P8f0Provider = Provider<Any>(component, 95)
    val P8h0Provider = Provider<Any>(component, 96)
    val Q8HProvider = Provider<Any>(component, 97)
    val Q8QProvider = Provider<Any>(component, 98)
    val Q8a0Provider = Provider<Any>(component, 99)
    val Q8h0Provider = Provider<Any>(component, 100)
    val Q8i0Provider = Provider<Any>(component, 101)
    val M8YProvider = Provider<Any>(component, 102)
    val R8x0Provider = Provider<Any>(component, 103)
    val K8uProvider = Provider<Any>(component, 104)
    val W8rProvider = Provider<Any>(component, 105)
    val V8eProvider = Provider<Any>(component, 106)
    val S8tProvider = Provider<Any>(component, 107)
    val S8vProvider = Provider<Any>(component, 108)
    val T8aProvider = Provider<Any>(component, 109)
    val U8iProvider = Provider<Any>(component, 110)
    val V8oProvider = Provider<Any>(component, 111)
    val V8vProvider = Provider<Any>(component, 112)
    val V8CProvider = Provider<Any>(component, 113)
    val V8DProvider = Provider<Any>(component, 114)
    val K8FProvider = Provider<Any>(component, 115)
    val W8AProvider = Provider<Any>(component, 116)
    val V8JProvider = Provider<Any>(component, 117)
    val W8MProvider = Provider<Any>(component, 118)
    val W8VProvider = Provider<Any>(component, 119)
    val W8e0Provider = Provider<Any>(component, 120)
    val W8r0Provider = Provider<Any>(component, 121)
    val W8y0Provider = Provider<Any>(component, 122)
    val Z8LProvider = Provider<Any>(component, 123)
    val a9bProvider = Provider<Any>(component, 124)
    val a9cProvider = Provider<Any>(component, 125)
    val a9dProvider = Provider<Any>(component, 126)
    val Y8mProvider = Provider<Any>(component, 127)
    val K8V0Provider = Provider<Any>(component, 128)
    val K8e1Provider = Provider<Any>(component, 129)
    val K8l1Provider = Provider<Any>(component, 130)
    val X8cProvider = Provider<Any>(component, 131)
    val X8pProvider = Provider<Any>(component, 132)
    val b9pProvider = Provider<Any>(component, 133)
    val b9wProvider = Provider<Any>(component, 134)
    val e9lProvider = Provider<Any>(component, 135)
    val f9jProvider = Provider<Any>(component, 136)
    val d9mProvider = Provider<Any>(component, 137)
    val g9mProvider = Provider<Any>(component, 138)
    val g9vProvider = Provider<Any>(component, 139)
    val h9hProvider = Provider<Any>(component, 140)
    val n9hProvider = Provider<Any>(component, 141)
    val t9lProvider = Provider<Any>(component, 142)
    val i9fProvider = Provider<Any>(component, 143)
    val j9iProvider = Provider<Any>(component, 144)
    val l9iProvider = Provider<Any>(component, 145)
    val c9xProvider = Provider<Any>(component, 146)
    val m9qProvider = Provider<Any>(component, 147)
    val o9kProvider = Provider<Any>(component, 148)
    val p9gProvider = Provider<Any>(component, 149)
    val p9lProvider = Provider<Any>(component, 150)
    val p9rProvider = Provider<Any>(component, 151)
    val o9sProvider = Provider<Any>(component, 152)
    val o9AProvider = Provider<Any>(component, 153)
    val r9hProvider = Provider<Any>(component, 154)
    val r9qProvider = Provider<Any>(component, 155)
    val r9yProvider = Provider<Any>(component, 156)
    val r9DProvider = Provider<Any>(component, 157)
    val q9nProvider = Provider<Any>(component, 158)
    val n9qProvider = Provider<Any>(component, 159)
    val s9mProvider = Provider<Any>(component, 160)
    val s9uProvider = Provider<Any>(component, 161)
    val u9hProvider = Provider<Any>(component, 162)
    val v9aProvider = Provider<Any>(component, 163)
    val w9fProvider = Provider<Any>(component, 164)
    val t9tProvider = Provider<Any>(component, 165)
    val x9hProvider = Provider<Any>(component, 166)
    val z9kProvider = Provider<Any>(component, 167)
    val y9hProvider = Provider<Any>(component, 168)
    /**
     * Its map key is a fully qualified name rather than the two-part keys used by most entries.
     */
    val nextgenProvider = Provider<Any>(component, 169)
    val y8T0Provider = Provider<Any>(component, 170)
    val M9qProvider = Provider<Any>(component, 171)
    val B9uProvider = Provider<Any>(component, 172)
    val B9QProvider = Provider<Any>(component, 173)
    val B9XProvider = Provider<Any>(component, 174)
    val B9t0Provider = Provider<Any>(component, 175)
    val B9L0Provider = Provider<Any>(component, 176)
    val B9M0Provider = Provider<Any>(component, 177)
    val F9fProvider = Provider<Any>(component, 178)
    val E9hProvider = Provider<Any>(component, 179)
    val C9yProvider = Provider<Any>(component, 180)
    val y8w1Provider = Provider<Any>(component, 181)
    val y8g2Provider = Provider<Any>(component, 182)
    val H9H0Provider = Provider<Any>(component, 183)
    val H9g1Provider = Provider<Any>(component, 184)
    val H9r1Provider = Provider<Any>(component, 185)
    val G9wProvider = Provider<Any>(component, 186)
    val programProvider = Provider<Any>(component, 187)
    val raoProvider = Provider<Any>(component, 188)
    val iaiProvider = Provider<Any>(component, 189)
    val iaoProvider = Provider<Any>(component, 190)
    val sahProvider = Provider<Any>(component, 191)
    val qalProvider = Provider<Any>(component, 192)
    val R9gProvider = Provider<Any>(component, 193)
    val Q9qProvider = Provider<Any>(component, 194)
    val T9gProvider = Provider<Any>(component, 195)
    val S9rProvider = Provider<Any>(component, 196)
    val U9jProvider = Provider<Any>(component, 197)
    val P9QProvider = Provider<Any>(component, 198)
    val V9kProvider = Provider<Any>(component, 199)
    val X9kProvider = Provider<Any>(component, 200)
    val W9jProvider = Provider<Any>(component, 201)
    val Y9tProvider = Provider<Any>(component, 202)
    val aafProvider = Provider<Any>(component, 203)
    val Z9pProvider = Provider<Any>(component, 204)
    val bapProvider = Provider<Any>(component, 205)
    val Y9DProvider = Provider<Any>(component, 206)
    val resourcesProvider = Provider<Any>(component, 207)
    val calProvider = Provider<Any>(component, 208)
    val davProvider = Provider<Any>(component, 209)
    val u8hProvider = Provider<Any>(component, 210)
    val T7wProvider = Provider<Any>(component, 211)
    val T7GProvider = Provider<Any>(component, 212)
    val T7NProvider = Provider<Any>(component, 213)
    val T7a0Provider = Provider<Any>(component, 214)
    val U7mProvider = Provider<Any>(component, 215)
    val T7b0Provider = Provider<Any>(component, 216)
    val T7u0Provider = Provider<Any>(component, 217)
    val T7D0Provider = Provider<Any>(component, 218)
    val T7E0Provider = Provider<Any>(component, 219)
    val pafProvider = Provider<Any>(component, 220)
    val faiProvider = Provider<Any>(component, 221)
    val hakProvider = Provider<Any>(component, 222)
    val qatProvider = Provider<Any>(component, 223)
    val eawProvider = Provider<Any>(component, 224)
    val qaGProvider = Provider<Any>(component, 225)
    val manProvider = Provider<Any>(component, 226)
    val jarProvider = Provider<Any>(component, 227)
    val eaIProvider = Provider<Any>(component, 228)
    val smallgroupProvider = Provider<Any>(component, 229)
    val raGProvider = Provider<Any>(component, 230)
    val raSProvider = Provider<Any>(component, 231)
    val raa0Provider = Provider<Any>(component, 232)
    val raf0Provider = Provider<Any>(component, 233)
    val eak0Provider = Provider<Any>(component, 234)
    val rap0Provider = Provider<Any>(component, 235)
    val eaR0Provider = Provider<Any>(component, 236)
    val y8m2Provider = Provider<Any>(component, 237)
    val K9T0Provider = Provider<Any>(component, 238)
    val K9f1Provider = Provider<Any>(component, 239)
    val A9HProvider = Provider<Any>(component, 240)
    val taBProvider = Provider<Any>(component, 241)
    val taKProvider = Provider<Any>(component, 242)
    val taVProvider = Provider<Any>(component, 243)
    val tac0Provider = Provider<Any>(component, 244)
    val tah0Provider = Provider<Any>(component, 245)
    val tao0Provider = Provider<Any>(component, 246)
    val v8yProvider = Provider<Any>(component, 247)
    val v8LProvider = Provider<Any>(component, 248)
    val v8WProvider = Provider<Any>(component, 249)
    val v8h0Provider = Provider<Any>(component, 250)
    val v8s0Provider = Provider<Any>(component, 251)
    val v8g1Provider = Provider<Any>(component, 252)
    val v8l1Provider = Provider<Any>(component, 253)
    val v8O1Provider = Provider<Any>(component, 254)
    val v8Z1Provider = Provider<Any>(component, 255)
    val u8mProvider = Provider<Any>(component, 256)
    val y8u2Provider = Provider<Any>(component, 257)
    val W7C0Provider = Provider<Any>(component, 258)

    /**
     * Map of ViewModel class names to their providers.
     */
    override fun viewModelProviders(): ProviderMap<*> {
        // 259 is the number of entries added below, one per provider index 0 through 258. A new
        // ViewModel needs this count raised, the one passed to the builder on the next line
        // raised, a field with index 259, a branch in get(), and an entry here.
        // Each builder.b call pairs a string key with the provider field of the same index. A
        // lookup finds a provider only if its string matches the key exactly.
        val builder = ImmutableMap.builderWithExpectedSize<String, LazyProvider<*>>(259)
        builder.put("I9.w", I9wProvider)
        builder.put("I9.M", I9MProvider)
        builder.put("D9.F", D9FProvider)
        builder.put("y8.c", y8cProvider)
        builder.put("ga.l", galProvider)
        builder.put("ga.x", gaxProvider)
        builder.put("ga.E", gaEProvider)
        builder.put("ga.O", gaOProvider)
        builder.put("ga.X", gaXProvider)
        builder.put("y8.x", y8xProvider)
        builder.put("J9.f", J9fProvider)
        builder.put("H9.t", H9tProvider)
        builder.put("H9.v", H9vProvider)
        builder.put("N9.h", N9hProvider)
        builder.put("H9.a0", H9a0Provider)
        builder.put("H9.c0", H9c0Provider)
        builder.put("y8.G", y8GProvider)
        builder.put("K9.g", K9gProvider)
        builder.put("K9.r", K9rProvider)
        builder.put("K9.G", K9GProvider)
        builder.put("K9.H", K9HProvider)
        builder.put("c8.d", c8dProvider)
        builder.put("C8.d", C8dProvider)
        builder.put("C8.k", C8kProvider)
        builder.put("e8.a", e8aProvider)
        builder.put("g8.a", g8aProvider)
        builder.put("h8.f", h8fProvider)
        builder.put("j8.h", j8hProvider)
        builder.put("j8.p", j8pProvider)
        builder.put("i8.j", i8jProvider)
        builder.put("k8.F", k8FProvider)
        builder.put("l8.l", l8lProvider)
        builder.put("l8.z", l8zProvider)
        builder.put("l8.A", l8AProvider)
        builder.put("l8.o0", l8o0Provider)
        builder.put("l8.w0", l8w0Provider)
        builder.put("l8.B0", l8B0Provider)
        builder.put("l8.J0", l8J0Provider)
        builder.put("l8.N0", l8N0Provider)
        builder.put("l8.P0", l8P0Provider)
        builder.put("i8.w", i8wProvider)
        builder.put("o8.g", o8gProvider)
        builder.put("i8.E", i8EProvider)
        builder.put("n8.g", n8gProvider)
        builder.put("m8.w", m8wProvider)
        builder.put("i8.h0", i8h0Provider)
        builder.put("i8.l0", i8l0Provider)
        builder.put("i8.q0", i8q0Provider)
        builder.put("i8.r0", i8r0Provider)
        builder.put("p8.n", p8nProvider)
        builder.put("p8.p", p8pProvider)
        builder.put("A9.n", A9nProvider)
        builder.put("q8.p", q8pProvider)
        builder.put("q8.v", q8vProvider)
        builder.put("y8.M", y8MProvider)
        builder.put("r8.j", r8jProvider)
        builder.put("H9.k0", H9k0Provider)
        builder.put("w8.h", w8hProvider)
        builder.put("s8.d", s8dProvider)
        builder.put("t8.j", t8jProvider)
        builder.put("ka.a", kaaProvider)
        builder.put("la.e", laeProvider)
        builder.put("y8.P", y8PProvider)
        builder.put("K9.X", K9XProvider)
        builder.put("y8.o0", y8o0Provider)
        builder.put("K9.F0", K9F0Provider)
        builder.put("K9.G0", K9G0Provider)
        builder.put("x8.b", x8bProvider)
        builder.put("Q7.k", Q7kProvider)
        builder.put("z8.e", z8eProvider)
        builder.put("A8.h1", A8h1Provider)
        builder.put("I8.j", I8jProvider)
        builder.put("H8.A", H8AProvider)
        builder.put("H8.M", H8MProvider)
        builder.put("H8.b0", H8b0Provider)
        builder.put("H8.c0", H8c0Provider)
        builder.put("L9.i", L9iProvider)
        builder.put("R7.y", R7yProvider)
        builder.put("N7.i0", N7i0Provider)
        builder.put("y8.J0", y8J0Provider)
        builder.put("L8.m", L8mProvider)
        builder.put("L8.B", L8BProvider)
        builder.put("L8.M", L8MProvider)
        builder.put("L8.V", L8VProvider)
        builder.put("N8.r", N8rProvider)
        builder.put("N8.A", N8AProvider)
        builder.put("N8.Q", N8QProvider)
        builder.put("N8.d0", N8d0Provider)
        builder.put("N8.k0", N8k0Provider)
        builder.put("N8.m0", N8m0Provider)
        builder.put("N8.v0", N8v0Provider)
        builder.put("N8.x0", N8x0Provider)
        builder.put("O8.r", O8rProvider)
        builder.put("O8.A", O8AProvider)
        builder.put("P8.O", P8OProvider)
        builder.put("P8.f0", P8f0Provider)
        builder.put("P8.h0", P8h0Provider)
        builder.put("Q8.H", Q8HProvider)
        builder.put("Q8.Q", Q8QProvider)
        builder.put("Q8.a0", Q8a0Provider)
        builder.put("Q8.h0", Q8h0Provider)
        builder.put("Q8.i0", Q8i0Provider)
        builder.put("M8.Y", M8YProvider)
        builder.put("R8.x0", R8x0Provider)
        builder.put("K8.u", K8uProvider)
        builder.put("W8.r", W8rProvider)
        builder.put("V8.e", V8eProvider)
        builder.put("S8.t", S8tProvider)
        builder.put("S8.v", S8vProvider)
        builder.put("T8.a", T8aProvider)
        builder.put("U8.i", U8iProvider)
        builder.put("V8.o", V8oProvider)
        builder.put("V8.v", V8vProvider)
        builder.put("V8.C", V8CProvider)
        builder.put("V8.D", V8DProvider)
        builder.put("K8.F", K8FProvider)
        builder.put("W8.A", W8AProvider)
        builder.put("V8.J", V8JProvider)
        builder.put("W8.M", W8MProvider)
        builder.put("W8.V", W8VProvider)
        builder.put("W8.e0", W8e0Provider)
        builder.put("W8.r0", W8r0Provider)
        builder.put("W8.y0", W8y0Provider)
        builder.put("Z8.L", Z8LProvider)
        builder.put("a9.b", a9bProvider)
        builder.put("a9.c", a9cProvider)
        builder.put("a9.d", a9dProvider)
        builder.put("Y8.m", Y8mProvider)
        builder.put("K8.V0", K8V0Provider)
        builder.put("K8.e1", K8e1Provider)
        builder.put("K8.l1", K8l1Provider)
        builder.put("X8.c", X8cProvider)
        builder.put("X8.p", X8pProvider)
        builder.put("b9.p", b9pProvider)
        builder.put("b9.w", b9wProvider)
        builder.put("e9.l", e9lProvider)
        builder.put("f9.j", f9jProvider)
        builder.put("d9.m", d9mProvider)
        builder.put("g9.m", g9mProvider)
        builder.put("g9.v", g9vProvider)
        builder.put("h9.h", h9hProvider)
        builder.put("n9.h", n9hProvider)
        builder.put("t9.l", t9lProvider)
        builder.put("i9.f", i9fProvider)
        builder.put("j9.i", j9iProvider)
        builder.put("l9.i", l9iProvider)
        builder.put("c9.x", c9xProvider)
        builder.put("m9.q", m9qProvider)
        builder.put("o9.k", o9kProvider)
        builder.put("p9.g", p9gProvider)
        builder.put("p9.l", p9lProvider)
        builder.put("p9.r", p9rProvider)
        builder.put("o9.s", o9sProvider)
        builder.put("o9.A", o9AProvider)
        builder.put("r9.h", r9hProvider)
        builder.put("r9.q", r9qProvider)
        builder.put("r9.y", r9yProvider)
        builder.put("r9.D", r9DProvider)
        builder.put("q9.n", q9nProvider)
        builder.put("n9.q", n9qProvider)
        builder.put("s9.m", s9mProvider)
        builder.put("s9.u", s9uProvider)
        builder.put("u9.h", u9hProvider)
        builder.put("v9.a", v9aProvider)
        builder.put("w9.f", w9fProvider)
        builder.put("t9.t", t9tProvider)
        builder.put("x9.h", x9hProvider)
        builder.put("z9.k", z9kProvider)
        builder.put("y9.h", y9hProvider)
        // This key, like those at indices 187, 207 and 229, is a full package path. The lookup
        // must use this exact string.
        builder.put("id_.norrilor.android.feature.nextgen.a", nextgenProvider)
        builder.put("y8.T0", y8T0Provider)
        builder.put("M9.q", M9qProvider)
        builder.put("B9.u", B9uProvider)
        builder.put("B9.Q", B9QProvider)
        builder.put("B9.X", B9XProvider)
        builder.put("B9.t0", B9t0Provider)
        builder.put("B9.L0", B9L0Provider)
        builder.put("B9.M0", B9M0Provider)
        builder.put("F9.f", F9fProvider)
        builder.put("E9.h", E9hProvider)
        builder.put("C9.y", C9yProvider)
        builder.put("y8.w1", y8w1Provider)
        builder.put("y8.g2", y8g2Provider)
        builder.put("H9.H0", H9H0Provider)
        builder.put("H9.g1", H9g1Provider)
        builder.put("H9.r1", H9r1Provider)
        builder.put("G9.w", G9wProvider)
        builder.put("id_.norrilor.android.feature.program.a", programProvider)
        builder.put("ra.o", raoProvider)
        builder.put("ia.i", iaiProvider)
        builder.put("ia.o", iaoProvider)
        builder.put("sa.h", sahProvider)
        builder.put("qa.l", qalProvider)
        builder.put("R9.g", R9gProvider)
        builder.put("Q9.q", Q9qProvider)
        builder.put("T9.g", T9gProvider)
        builder.put("S9.r", S9rProvider)
        builder.put("U9.j", U9jProvider)
        builder.put("P9.Q", P9QProvider)
        builder.put("V9.k", V9kProvider)
        builder.put("X9.k", X9kProvider)
        builder.put("W9.j", W9jProvider)
        builder.put("Y9.t", Y9tProvider)
        builder.put("aa.f", aafProvider)
        builder.put("Z9.p", Z9pProvider)
        builder.put("ba.p", bapProvider)
        builder.put("Y9.D", Y9DProvider)
        builder.put("id_.norrilor.android.feature.resources.a", resourcesProvider)
        builder.put("ca.l", calProvider)
        builder.put("da.v", davProvider)
        builder.put("u8.h", u8hProvider)
        builder.put("T7.w", T7wProvider)
        builder.put("T7.G", T7GProvider)
        builder.put("T7.N", T7NProvider)
        builder.put("T7.a0", T7a0Provider)
        builder.put("U7.m", U7mProvider)
        builder.put("T7.b0", T7b0Provider)
        builder.put("T7.u0", T7u0Provider)
        builder.put("T7.D0", T7D0Provider)
        builder.put("T7.E0", T7E0Provider)
        builder.put("pa.f", pafProvider)
        builder.put("fa.i", faiProvider)
        builder.put("ha.k", hakProvider)
        builder.put("qa.t", qatProvider)
        builder.put("ea.w", eawProvider)
        builder.put("qa.G", qaGProvider)
        builder.put("ma.n", manProvider)
        builder.put("ja.r", jarProvider)
        builder.put("ea.I", eaIProvider)
        builder.put("id_.norrilor.android.feature.smallgroup.b", smallgroupProvider)
        builder.put("ra.G", raGProvider)
        builder.put("ra.S", raSProvider)
        builder.put("ra.a0", raa0Provider)
        builder.put("ra.f0", raf0Provider)
        builder.put("ea.k0", eak0Provider)
        builder.put("ra.p0", rap0Provider)
        builder.put("ea.R0", eaR0Provider)
        builder.put("y8.m2", y8m2Provider)
        builder.put("K9.T0", K9T0Provider)
        builder.put("K9.f1", K9f1Provider)
        builder.put("A9.H", A9HProvider)
        builder.put("ta.B", taBProvider)
        builder.put("ta.K", taKProvider)
        builder.put("ta.V", taVProvider)
        builder.put("ta.c0", tac0Provider)
        builder.put("ta.h0", tah0Provider)
        builder.put("ta.o0", tao0Provider)
        builder.put("v8.y", v8yProvider)
        builder.put("v8.L", v8LProvider)
        builder.put("v8.W", v8WProvider)
        builder.put("v8.h0", v8h0Provider)
        builder.put("v8.s0", v8s0Provider)
        builder.put("v8.g1", v8g1Provider)
        builder.put("v8.l1", v8l1Provider)
        builder.put("v8.O1", v8O1Provider)
        builder.put("v8.Z1", v8Z1Provider)
        builder.put("u8.m", u8mProvider)
        builder.put("y8.u2", y8u2Provider)
        builder.put("W7.C0", W7C0Provider)
        val map = builder.buildOrThrow()
        // Every call builds a new map holding the same provider fields. The providers themselves
        // are created once, with this factory.
        return ProviderMap(map)
    }

    override fun dynamicKeys(): ImmutableMap<*, *> = ImmutableMap.of<Any, Any>()

    /**
     * Provider for a specific ViewModel. Holds the ViewModel's constructor
     * wiring as a `when`-dispatch on [index].
     */
    class Provider<T>(
        val app: AppComponent2,
        val index: Int,
    ) : LazyProvider<T> {

        // Indices below 100 are built by create(); the rest are split by hundreds.
        override fun get(): T {
            // The cast to T is unchecked because T is erased. Every field above uses
            // Provider<Any>, so the cast cannot fail for them.
            @Suppress("UNCHECKED_CAST")
            return when (index / 100) {
                // Kotlin integer division truncates toward zero. Index 42 gives 42 / 100 = 0 and
                // is built here (app.course.list.E). Indices -1 to -99 also give 0, so they reach
                // create() and fail in its else branch rather than in the outer else below.
                0 -> create() as T
                // Index 137 gives 137 / 100 = 1 and then matches 137, building d9.m. Every index
                // from 100 to 199 has its own branch, so this inner else is reached only by a
                // value outside the fields declared above.
                1 -> when (index) {
                    100 -> Q8.h0(
                        app.ministryRepository.get(),
                    ) as T

                    101 -> Q8.i0(
                        app.ministryRepository.get(),
                    ) as T

                    102 -> M8.Y(
                        app.ministryRepository.get(),
                        app.syncService.get(),
                    ) as T

                    103 -> R8.x0(
                        app.ministryRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    104 -> K8.u(
                        app.ministryRepository.get(),
                    ) as T

                    105 -> W8.r(
                        app.ministryRepository.get(),
                    ) as T

                    106 -> V8.e(
                        app.ministryRepository.get(),
                    ) as T

                    107 -> S8.t(
                        app.ministryRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    108 -> S8.v(
                        app.ministryRepository.get(),
                    ) as T

                    109 -> T8.a(
                        app.ministryRepository.get(),
                    ) as T

                    110 -> U8.i(
                        app.ministryRepository.get(),
                    ) as T

                    111 -> V8.o(
                        app.ministryRepository.get(),
                    ) as T

                    112 -> V8.v(
                        app.ministryRepository.get(),
                    ) as T

                    113 -> V8.C(
                        app.ministryRepository.get(),
                    ) as T

                    114 -> V8.D(
                        app.ministryRepository.get(),
                    ) as T

                    115 -> K8.F(
                        app.ministryRepository.get(),
                        app.prefs.get(),
                    ) as T

                    116 -> W8.A(
                        app.ministryRepository.get(),
                    ) as T

                    117 -> V8.J(
                        app.ministryRepository.get(),
                        app.syncService.get(),
                    ) as T

                    118 -> W8.M(
                        app.ministryRepository.get(),
                    ) as T

                    119 -> W8.V(
                        app.syncService.get(),
                    ) as T

                    120 -> W8.e0(
                        app.ministryRepository.get(),
                    ) as T

                    121 -> W8.r0(
                        app.ministryRepository.get(),
                    ) as T

                    122 -> W8.y0(
                        app.ministryRepository.get(),
                    ) as T

                    123 -> Z8.L(
                        app.ministryRepository.get(),
                    ) as T

                    124 -> a9.b(
                        app.ministryRepository.get(),
                        app.syncService.get(),
                    ) as T

                    125 -> a9.c(
                        app.ministryRepository.get(),
                    ) as T

                    126 -> a9.d(
                        app.ministryRepository.get(),
                    ) as T

                    127 -> Y8.m(
                        app.ministryRepository.get(),
                    ) as T

                    128 -> K8.V0(
                        app.ministryRepository.get(),
                    ) as T

                    129 -> K8.e1(
                        app.ministryRepository.get(),
                    ) as T

                    130 -> K8.l1(
                        app.ministryRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    131 -> X8.c(
                        app.ministryRepository.get(),
                    ) as T

                    132 -> X8.p(
                        app.ministryRepository.get(),
                    ) as T

                    133 -> b9.p(
                        app.contentRepository.get(),
                    ) as T

                    134 -> b9.w(
                        app.contentRepository.get(),
                    ) as T

                    135 -> e9.l(
                        app.liveRepository.get(),
                    ) as T

                    136 -> f9.j(
                        app.liveRepository.get(),
                    ) as T

                    137 -> d9.m(
                        app.liveRepository.get(),
                    ) as T

                    138 -> g9.m(
                        app.liveRepository.get(),
                    ) as T

                    139 -> g9.v(
                        app.liveRepository.get(),
                    ) as T

                    140 -> h9.h(
                        app.liveRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    141 -> n9.h(
                        app.liveRepository.get(),
                    ) as T

                    142 -> t9.l(
                        app.liveRepository.get(),
                    ) as T

                    143 -> i9.f(
                        app.liveRepository.get(),
                    ) as T

                    144 -> j9.i(
                        app.liveRepository.get(),
                    ) as T

                    145 -> l9.i(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    146 -> c9.x(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    147 -> m9.q(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    148 -> o9.k(
                        app.syncService.get(),
                    ) as T

                    149 -> p9.g(
                        app.syncService.get(),
                    ) as T

                    150 -> p9.l(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    151 -> p9.r(
                        app.syncService.get(),
                    ) as T

                    152 -> o9.s(
                        app.liveRepository.get(),
                    ) as T

                    153 -> app.member.A(
                        app.syncService.get(),
                    ) as T

                    154 -> r9.h(
                        app.liveRepository.get(),
                    ) as T

                    155 -> r9.q(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    156 -> r9.y(
                        app.liveRepository.get(),
                    ) as T

                    157 -> app.nextgen.D(
                        app.liveRepository.get(),
                    ) as T

                    158 -> q9.n(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    159 -> n9.q(
                        app.liveRepository.get(),
                    ) as T

                    160 -> s9.m(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    161 -> s9.u(
                        app.liveRepository.get(),
                    ) as T

                    162 -> u9.h(
                        app.liveRepository.get(),
                    ) as T

                    163 -> v9.a(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    164 -> w9.f(
                        app.liveRepository.get(),
                    ) as T

                    165 -> t9.t(
                        app.liveRepository.get(),
                    ) as T

                    166 -> x9.h(
                        app.liveRepository.get(),
                        app.prefs.get(),
                    ) as T

                    167 -> z9.k(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    168 -> y9.h(
                        app.liveRepository.get(),
                    ) as T

                    169 -> id_.norrilor.android.feature.nextgen.a(
                        app.liveRepository.get(),
                        app.syncService.get(),
                    ) as T

                    170 -> app.program.T0(
                        app.eventRepository.get(),
                    ) as T

                    171 -> M9.q(
                        app.syncService.get(),
                    ) as T

                    172 -> B9.u(
                        app.lessonRepository.get(),
                    ) as T

                    173 -> B9.Q(
                        app.lessonRepository.get(),
                    ) as T

                    174 -> B9.X(
                        app.prefs.get(),
                        app.profileRepository.get(),
                    ) as T

                    175 -> B9.t0(
                        app.lessonRepository.get(),
                    ) as T

                    176 -> B9.L0(
                        app.prefs.get(),
                        app.lessonRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    177 -> B9.M0(
                        app.lessonRepository.get(),
                    ) as T

                    178 -> F9.f(
                        app.prayerRepository.get(),
                    ) as T

                    179 -> E9.h(
                        app.prayerRepository.get(),
                    ) as T

                    180 -> C9.y(
                        app.prayerRepository.get(),
                    ) as T

                    181 -> y8.w1(
                        app.syncService.get(),
                        app.profileRepository.get(),
                        app.churchRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    182 -> y8.g2(
                        app.profileRepository.get(),
                        app.churchRepository.get(),
                        app.eventRepository.get(),
                    ) as T

                    183 -> H9.H0(
                        app.syncService.get(),
                    ) as T

                    // H9.g1 fetches seven dependencies, left to right in argument order, on each
                    // call to get().
                    184 -> H9.g1(
                        app.syncService.get(),
                        app.ministryRepository.get(),
                        app.churchRepository.get(),
                        app.smallGroupRepository.get(),
                        app.liveRepository.get(),
                        app.eventRepository.get(),
                        app.featureRepository.get(),
                    ) as T

                    185 -> H9.r1(
                        app.syncService.get(),
                    ) as T

                    // G9.w takes profileRepository in both parameters, through two separate get()
                    // calls. The two arguments are the same object only if that provider returns
                    // one shared instance.
                    186 -> G9.w(
                        app.profileRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    187 -> id_.norrilor.android.feature.program.a(
                        app.eventRepository.get(),
                    ) as T

                    188 -> ra.o(
                        app.smallGroupRepository.get(),
                    ) as T

                    189 -> ia.i(
                        app.smallGroupRepository.get(),
                    ) as T

                    190 -> ia.o(
                        app.smallGroupRepository.get(),
                    ) as T

                    191 -> sa.h(
                        app.smallGroupRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    192 -> qa.l(
                        app.smallGroupRepository.get(),
                    ) as T

                    193 -> R9.g(
                        app.resourceRepository.get(),
                    ) as T

                    194 -> Q9.q(
                        app.resourceRepository.get(),
                    ) as T

                    195 -> T9.g(
                        app.resourceRepository.get(),
                    ) as T

                    196 -> S9.r(
                        app.resourceRepository.get(),
                    ) as T

                    197 -> U9.j(
                        app.resourceRepository.get(),
                    ) as T

                    198 -> P9.Q(
                        app.resourceRepository.get(),
                    ) as T

                    199 -> V9.k(
                        app.resourceRepository.get(),
                    ) as T

                    else -> throw AssertionError(index)
                }
                // This group covers only 200 to 258. An index from 259 to 299 still divides to 2
                // and fails in this group's else, while 300 and above fail in the outer else.
                2 -> when (index) {
                    // X9.k depends only on resourceRepository, the same as the 193 to 206 range
                    // and 207, which also takes prefs.
                    200 -> X9.k(
                        app.resourceRepository.get(),
                    ) as T

                    201 -> W9.j(
                        app.resourceRepository.get(),
                    ) as T

                    202 -> Y9.t(
                        app.prefs.get(),
                        app.resourceRepository.get(),
                    ) as T

                    203 -> aa.f(
                        app.resourceRepository.get(),
                    ) as T

                    204 -> Z9.p(
                        app.resourceRepository.get(),
                    ) as T

                    205 -> ba.p(
                        app.resourceRepository.get(),
                    ) as T

                    206 -> Y9.D(
                        app.resourceRepository.get(),
                    ) as T

                    207 -> id_.norrilor.android.feature.resources.a(
                        app.prefs.get(),
                        app.resourceRepository.get(),
                    ) as T

                    // ca.l gets scanRepository, which elsewhere is used only by p8.n at index 49.
                    208 -> ca.l(
                        app.scanRepository.get(),
                        app.syncService.get(),
                        app.eventRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    // da.v pulls nine dependencies. Each call to get() for index 209 invokes all
                    // nine providers before the ViewModel exists.
                    209 -> da.v(
                        app.featureRepository.get(),
                        app.profileRepository.get(),
                        app.syncService.get(),
                        app.prayerRepository.get(),
                        app.devotionRepository.get(),
                        app.eventRepository.get(),
                        app.churchRepository.get(),
                        app.smallGroupRepository.get(),
                        app.liveRepository.get(),
                    ) as T

                    210 -> u8.h(
                        app.eventRepository.get(),
                    ) as T

                    // Indices 211 to 219 use eventsRepository, which is a separate property from
                    // the eventRepository used by most other branches.
                    211 -> T7.w(
                        app.eventsRepository.get(),
                    ) as T

                    212 -> T7.G(
                        app.eventsRepository.get(),
                    ) as T

                    213 -> T7.N(
                        app.eventsRepository.get(),
                    ) as T

                    214 -> T7.a0(
                        app.eventsRepository.get(),
                        app.authRepository.get(),
                    ) as T

                    215 -> U7.m(
                        app.eventsRepository.get(),
                    ) as T

                    216 -> T7.b0(
                        app.eventsRepository.get(),
                    ) as T

                    217 -> T7.u0(
                        app.eventsRepository.get(),
                    ) as T

                    218 -> T7.D0(
                        app.eventsRepository.get(),
                        app.authRepository.get(),
                    ) as T

                    219 -> T7.E0(
                        app.eventsRepository.get(),
                    ) as T

                    220 -> pa.f(
                        app.smallGroupRepository.get(),
                    ) as T

                    221 -> fa.i(
                        app.smallGroupRepository.get(),
                    ) as T

                    222 -> ha.k(
                        app.smallGroupRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    223 -> qa.t(
                        app.smallGroupRepository.get(),
                    ) as T

                    224 -> ea.w(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                        app.prefs.get(),
                    ) as T

                    225 -> app.smallgroup5.G(
                        app.smallGroupRepository.get(),
                    ) as T

                    226 -> ma.n(
                        app.smallGroupRepository.get(),
                    ) as T

                    227 -> ja.r(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                    ) as T

                    228 -> app.smallgroup2.I(
                        app.smallGroupRepository.get(),
                    ) as T

                    229 -> id_.norrilor.android.feature.smallgroup.b(
                        app.smallGroupRepository.get(),
                        app.prefs.get(),
                    ) as T

                    // The package-qualified class is built here, while its map key is the short
                    // form used for the other entries.
                    230 -> app.smallgroup.ui.G(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                        app.churchRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    231 -> app.smallgroup.ui.S(
                        app.smallGroupRepository.get(),
                    ) as T

                    232 -> ra.a0(
                        app.syncService.get(),
                    ) as T

                    233 -> ra.f0(
                        app.smallGroupRepository.get(),
                    ) as T

                    234 -> ea.k0(
                        app.smallGroupRepository.get(),
                    ) as T

                    235 -> ra.p0(
                        app.smallGroupRepository.get(),
                        app.syncService.get(),
                    ) as T

                    236 -> app.smallgroup2.R0(
                        app.smallGroupRepository.get(),
                    ) as T

                    237 -> y8.m2(
                        app.profileRepository.get(),
                        app.syncService.get(),
                        app.eventRepository.get(),
                    ) as T

                    238 -> K9.T0(
                        app.syncService.get(),
                    ) as T

                    239 -> K9.f1(
                        app.syncService.get(),
                        app.profileRepository.get(),
                    ) as T

                    240 -> A9.H(
                        app.prefs.get(),
                        app.profileRepository.get(),
                    ) as T

                    // Indices 241 to 246 build their ViewModels from apiService, with 242 also
                    // taking profileRepository.
                    241 -> support.B(
                        app.supportRepository.get(),
                    ) as T

                    242 -> support.K(
                        app.supportRepository.get(),
                        app.profileRepository.get(),
                    ) as T

                    243 -> support.V(
                        app.supportRepository.get(),
                    ) as T

                    244 -> ta.c0(
                        app.supportRepository.get(),
                    ) as T

                    // ta.h0 has no constructor arguments, so this index resolves nothing from the
                    // component.
                    245 -> ta.h0(
                    ) as T

                    246 -> ta.o0(
                        app.supportRepository.get(),
                    ) as T

                    247 -> v8.y(
                        app.eventRepository.get(),
                    ) as T

                    248 -> app.ticket.L(
                        app.eventRepository.get(),
                    ) as T

                    249 -> {
                        // The three dependencies are fetched in the order sync, event, profile,
                        // but passed to the constructor as profile, sync, event. Inlining the
                        // calls into the argument list would change the order in which the
                        // component's providers are invoked.
                        val syncService = app.syncService.get()
                        val eventRepository = app.eventRepository.get()
                        val profileRepository = app.profileRepository.get()
                        app.ticket.W(
                            profileRepository,
                            syncService,
                            eventRepository,
                        ) as T
                    }

                    250 -> v8.h0(
                        app.eventRepository.get(),
                    ) as T

                    251 -> v8.s0(
                        app.eventRepository.get(),
                    ) as T

                    252 -> v8.g1(
                        app.eventRepository.get(),
                        app.prefs.get(),
                    ) as T

                    253 -> v8.l1(
                        app.eventRepository.get(),
                        app.prefs.get(),
                    ) as T

                    254 -> {
                        // The dependencies are fetched as event, profile, ministry, live, while
                        // the constructor takes profile, ministry, live, event. Keep the locals if
                        // the fetch order is to stay as it is.
                        val eventRepository = app.eventRepository.get()
                        val profileRepository = app.profileRepository.get()
                        val ministryRepository = app.ministryRepository.get()
                        val liveRepository = app.liveRepository.get()
                        app.ticket.O1(
                            profileRepository,
                            ministryRepository,
                            liveRepository,
                            eventRepository,
                        ) as T
                    }

                    255 -> app.ticket.Z1(
                        app.eventRepository.get(),
                    ) as T

                    256 -> u8.m(
                        app.eventRepository.get(),
                    ) as T

                    257 -> y8.u2(
                        app.syncService.get(),
                    ) as T

                    // Index 258 is the highest one handled. It is the only constructor that takes
                    // groupRepository.
                    258 -> W7.C0(
                        app.groupRepository.get(),
                    ) as T

                    else -> throw AssertionError(index)
                }

                else -> throw AssertionError(index)
            }
        }

        /**
         * create() handles indices 0 to 99 only. Called directly with any other index, it throws
         * AssertionError, even for indices that get() can build.
         */
        fun create(): ViewModel {
            // This local holds the same AppComponent as the property. Every branch below reads its
            // dependencies from it.
            val app = this.app
            return when (index) {
                0 -> I9.w(
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                // Only syncService is fetched for I9.M, while index 0 also needs
                // profileRepository.
                1 -> I9.M(
                    app.syncService.get(),
                )

                2 -> D9.F(
                    app.prayerRepository.get(),
                )

                3 -> y8.c(
                    app.eventRepository.get(),
                )

                4 -> ga.l(
                    app.settingsRepository.get(),
                )

                5 -> ga.x(
                    app.settingsRepository.get(),
                )

                6 -> appointment.E(
                    app.settingsRepository.get(),
                )

                7 -> appointment.O(
                    app.settingsRepository.get(),
                )

                8 -> appointment.X(
                    app.settingsRepository.get(),
                )

                9 -> y8.x(
                    app.eventRepository.get(),
                )

                10 -> J9.f(
                    app.syncService.get(),
                )

                11 -> H9.t(
                    app.syncService.get(),
                )

                12 -> H9.v(
                    app.syncService.get(),
                )

                13 -> N9.h(
                    app.syncService.get(),
                )

                14 -> H9.a0(
                    app.syncService.get(),
                )

                15 -> H9.c0(
                    app.syncService.get(),
                )

                // The class constructed here comes from a package-qualified name, not the short
                // form that appears in its map key.
                16 -> app.program.G(
                    app.eventRepository.get(),
                )

                17 -> K9.g(
                    app.syncService.get(),
                )

                18 -> K9.r(
                    app.syncService.get(),
                )

                19 -> K9.G(
                    app.syncService.get(),
                )

                20 -> K9.H(
                    app.profileRepository.get(),
                )

                21 -> c8.d(
                    app.featureRepository.get(),
                )

                22 -> C8.d(
                    app.contentRepository.get(),
                    app.devotionRepository.get(),
                )

                23 -> C8.k(
                    app.contentRepository.get(),
                    app.devotionRepository.get(),
                )

                24 -> e8.a(
                    app.counselingRepository.get(),
                )

                25 -> g8.a(
                    app.counselingRepository.get(),
                )

                26 -> h8.f(
                    app.counselingRepository.get(),
                )

                27 -> j8.h(
                    app.churchRepository.get(),
                    app.syncService.get(),
                )

                28 -> j8.p(
                    app.churchRepository.get(),
                )

                29 -> i8.j(
                    app.syncService.get(),
                )

                // app.course.detail.F takes four dependencies, invoked in argument order: church,
                // event, sync, prefs.
                30 -> app.course.detail.F(
                    app.churchRepository.get(),
                    app.eventRepository.get(),
                    app.syncService.get(),
                    app.prefs.get(),
                )

                31 -> l8.l(
                    app.churchRepository.get(),
                )

                32 -> l8.z(
                    app.churchRepository.get(),
                )

                33 -> app.course.A(
                    app.churchRepository.get(),
                )

                34 -> l8.o0(
                    app.churchRepository.get(),
                )

                35 -> l8.w0(
                    app.churchRepository.get(),
                )

                36 -> app.course.B0(
                    app.churchRepository.get(),
                )

                37 -> app.course.J0(
                    app.churchRepository.get(),
                )

                38 -> app.course.N0(
                    app.churchRepository.get(),
                )

                39 -> app.course.P0(
                    app.churchRepository.get(),
                )

                40 -> i8.w(
                    app.churchRepository.get(),
                )

                41 -> o8.g(
                    app.churchRepository.get(),
                )

                42 -> app.course.list.E(
                    app.churchRepository.get(),
                    app.prefs.get(),
                )

                43 -> n8.g(
                    app.churchRepository.get(),
                    app.prefs.get(),
                )

                44 -> {
                    // profileRepository is fetched before churchRepository, while m8.w takes
                    // churchRepository first. Inlining the calls would swap which provider is
                    // invoked first.
                    val profileRepository = app.profileRepository.get()
                    val churchRepository = app.churchRepository.get()
                    m8.w(
                        churchRepository,
                        profileRepository,
                    )
                }

                45 -> i8.h0(
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                46 -> i8.l0(
                    app.profileRepository.get(),
                )

                47 -> i8.q0(
                    app.churchRepository.get(),
                    app.profileRepository.get(),
                )

                48 -> i8.r0(
                    app.churchRepository.get(),
                    app.profileRepository.get(),
                )

                49 -> p8.n(
                    app.scanRepository.get(),
                )

                50 -> p8.p(
                    app.churchRepository.get(),
                )

                51 -> A9.n(
                    app.profileRepository.get(),
                )

                52 -> q8.p(
                    app.devotionRepository.get(),
                    app.syncService.get(),
                )

                53 -> q8.v(
                    app.devotionRepository.get(),
                )

                54 -> app.program.M(
                    app.eventRepository.get(),
                )

                55 -> r8.j(
                    app.newsRepository.get(),
                )

                56 -> H9.k0(
                    app.syncService.get(),
                )

                57 -> w8.h(
                    app.eventRepository.get(),
                )

                58 -> s8.d(
                    app.eventRepository.get(),
                )

                59 -> t8.j(
                    app.eventRepository.get(),
                    app.syncService.get(),
                    app.prefs.get(),
                )

                60 -> ka.a(
                    app.smallGroupRepository.get(),
                )

                61 -> la.e(
                    app.smallGroupRepository.get(),
                )

                62 -> app.program.P(
                    app.profileRepository.get(),
                    app.syncService.get(),
                    app.eventRepository.get(),
                )

                63 -> K9.X(
                    app.syncService.get(),
                )

                64 -> y8.o0(
                    app.eventRepository.get(),
                    app.liveRepository.get(),
                    app.syncService.get(),
                    app.profileRepository.get(),
                )

                // K9.F0 fetches sync, profile and prefs, in that order, on each create() call for
                // index 65.
                65 -> K9.F0(
                    app.syncService.get(),
                    app.profileRepository.get(),
                    app.prefs.get(),
                )

                66 -> K9.G0(
                    app.familyRepository.get(),
                )

                67 -> x8.b(
                    app.smallGroupRepository.get(),
                )

                68 -> Q7.k(
                    app.authRepository.get(),
                )

                69 -> z8.e(
                    app.ticketRepository.get(),
                )

                // A8.h1 takes eight dependencies, fetched left to right in argument order on every
                // create() call for index 70.
                70 -> A8.h1(
                    app.featureRepository.get(),
                    app.profileRepository.get(),
                    app.prefs.get(),
                    app.contentRepository.get(),
                    app.eventRepository.get(),
                    app.churchRepository.get(),
                    app.lessonRepository.get(),
                    app.resourceRepository.get(),
                )

                71 -> I8.j(
                    app.inboxRepository.get(),
                    app.familyRepository.get(),
                )

                72 -> H8.A(
                    app.inboxRepository.get(),
                )

                73 -> H8.M(
                    app.inboxRepository.get(),
                )

                74 -> H8.b0(
                    app.inboxRepository.get(),
                )

                75 -> H8.c0(
                    app.inboxRepository.get(),
                )

                76 -> L9.i(
                    app.syncService.get(),
                )

                77 -> R7.y(
                    app.authRepository.get(),
                )

                78 -> N7.i0(
                    app.featureRepository.get(),
                    app.prefs.get(),
                    app.lessonRepository.get(),
                    app.profileRepository.get(),
                    app.eventRepository.get(),
                )

                79 -> app.program.J0(
                    app.eventRepository.get(),
                )

                80 -> L8.m(
                    app.ministryRepository.get(),
                )

                81 -> L8.B(
                    app.ministryRepository.get(),
                    app.profileRepository.get(),
                )

                82 -> L8.M(
                    app.ministryRepository.get(),
                )

                83 -> L8.V(
                    app.ministryRepository.get(),
                )

                84 -> N8.r(
                    app.ministryRepository.get(),
                )

                85 -> N8.A(
                    app.ministryRepository.get(),
                )

                86 -> N8.Q(
                    app.ministryRepository.get(),
                )

                87 -> N8.d0(
                    app.ministryRepository.get(),
                )

                88 -> N8.k0(
                    app.ministryRepository.get(),
                )

                89 -> N8.m0(
                    app.ministryRepository.get(),
                )

                90 -> N8.v0(
                    app.ministryRepository.get(),
                )

                91 -> N8.x0(
                    app.ministryRepository.get(),
                )

                92 -> O8.r(
                    app.ministryRepository.get(),
                )

                93 -> O8.A(
                    app.ministryRepository.get(),
                )

                94 -> {
                    // The dependencies are fetched as profile, event, ministry, live, but passed
                    // as profile, ministry, live, event. Index 254 uses the same argument order
                    // with a different fetch order.
                    val profileRepository = app.profileRepository.get()
                    val eventRepository = app.eventRepository.get()
                    val ministryRepository = app.ministryRepository.get()
                    val liveRepository = app.liveRepository.get()
                    P8.O(
                        profileRepository,
                        ministryRepository,
                        liveRepository,
                        eventRepository,
                    )
                }

                95 -> P8.f0(
                    app.eventRepository.get(),
                )

                96 -> P8.h0(
                    app.syncService.get(),
                    app.eventRepository.get(),
                )

                97 -> Q8.H(
                    app.ministryRepository.get(),
                )

                98 -> Q8.Q(
                    app.ministryRepository.get(),
                )

                // 99 is the last index create() accepts. Index 100 goes to the 1xx group in get().
                99 -> Q8.a0(
                    app.ministryRepository.get(),
                )

                else -> throw AssertionError(index)
            }
        }
    }

    /**
     * Index 0 is in create()'s range and belongs to I9wProvider, so this value resolves to I9.w.
     */
    object Constants {
        const val defaultIndex = 0
    }
}
