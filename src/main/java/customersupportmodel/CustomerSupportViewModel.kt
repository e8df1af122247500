package customersupportmodel

import app.ui.viewmodel.LinkViewModel

/** The customer support screen's title-bar texts and link (a LinkViewModel). */
class CustomerSupportViewModel : LinkViewModel()
