package zzscratch

class Resp(val data: String)
class MyFn : Fa.n_2<Any?, Any?> { override fun apply(t: Any?): Any? = t }

fun t1(): Pa.g {
    val s: Ba.F_2<Resp> = Ba.F_2.h(Resp("x"))
    val a = Pa.g(s, { r: Resp -> r.data }, 1)
    val b = Pa.g(a, MyFn(), 0).i(Ca.b_2.a()).m({ v -> println(v) }, { e -> println(e) })
    val c: Ba.b_2 = Ka.a_2(1, s.s(), { println() })
    c.j({ e -> println(e) }, { println() })
    return a
}
