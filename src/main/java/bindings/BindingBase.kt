package bindings

/** The analytics core's stored values, under the name the stored-string wrapper uses. */
typealias BindingBase = analytics.BindingBase
