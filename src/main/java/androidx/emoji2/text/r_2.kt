package androidx.emoji2.text

/** The span that marks an emoji in text: the app's name for emoji2's EmojiSpan. */
typealias r_2 = EmojiSpan
