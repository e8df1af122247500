/*
 * Hosts the FAQ list by passing a new FAQFragment to the base constructor.
 */
package hmns.global.mobile.pages.main.more.faq;

import hmns.global.mobile.common.BaseActivity;

public final class FAQActivity extends BaseActivity {
    public FAQActivity() {
        super(new FAQFragment());
    }
}
