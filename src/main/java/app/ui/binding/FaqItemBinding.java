/*
 * Holds the question TextView of one FAQ row together with the UxFAQItem and FAQViewModel it
 * shows. Subclasses supply setFaqItem and setViewModel, and the constructor passes 0 with the
 * given root and component straight to x_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.faq.FAQViewModel;
import hmns.global.ui.pages.main.more.faq.UxFAQItem;

public abstract class FaqItemBinding extends x_2 {

    public static final int DEFAULT_ID;

    public UxFAQItem faqItem;
    public FAQViewModel viewModel;

    public final TextView questionText;

    static {
        DEFAULT_ID = 0;
    }

    public FaqItemBinding(Object _bindingComponent, View _root,
                             TextView questionText) {
        super(0, _root, _bindingComponent);
        this.questionText = questionText;
    }

    public abstract void setFaqItem(UxFAQItem uxFAQItem);

    public abstract void setViewModel(FAQViewModel viewModel);

}
