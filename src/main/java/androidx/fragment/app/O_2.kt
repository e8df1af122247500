package androidx.fragment.app

/** The app's name for the FragmentManager that shows its dialogs and prompts. */
typealias O_2 = FragmentManager
