package values

/** One int value a helper keeps (its [value] may change). */
class IntValue(@JvmField var value: Int)
