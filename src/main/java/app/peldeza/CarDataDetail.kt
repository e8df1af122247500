package app.peldeza

/** One detail row of a car data entry, the list model its row binding takes: [BaseStyle]. */
typealias CarDataDetail = BaseStyle
