package delegates

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.text.ViewModelDelegates
import app.messages.UxNoticeDetailViewModel

/** The activity-scoped tracking model (ViewModelDelegates.trackingViewModel), typed, made on first use. */
fun Fragment.trackingViewModel(activity: FragmentActivity): Lazy<UxNoticeDetailViewModel> =
    lazy { ViewModelDelegates.trackingViewModel(this, activity).value as UxNoticeDetailViewModel }
