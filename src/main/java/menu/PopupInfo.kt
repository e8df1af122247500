package menu

/** One menu that a cascading popup shows. */
class PopupInfo(@JvmField val menu: MenuModel)
