package faqmodel

/** The FAQ detail screen's view model: the one UxFAQDetailFragment makes (its title and content). */
typealias DetailViewModel = viewmodel.DetailViewModel
