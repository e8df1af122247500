/*
 * Binds four inputs (a label, a value, a unit and an enabled flag) to three text views, and each
 * input has its own dirty bit: 1 label, 2 value, 4 enabled, 8 unit, with 16 for a full rebind. J
 * takes and clears the bits under the lock and touches only the views whose input bit or the
 * rebind bit is set. U always returns false, so only the setters and R mark changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.text.TextBindings;

public final class UxViewStatusSimpleTitleSubBinding extends x_2
{

    public Boolean enabled;
    public long dirtyFlags;
    public String labelText;
    public final TextView labelView;
    public String unit;
    public final TextView unitView;
    public String valueText;
    public final TextView valueView;

    public UxViewStatusSimpleTitleSubBinding(View view)
    {
        // T is called with a count of 4 and no id map: index 0 is the root, 1 the value view, 2
        // the label view and 3 the unit view.
        this(view, T(view, 4, null, null));
    }

    private UxViewStatusSimpleTitleSubBinding(View view, Object aobj[])
    {
        super(0, view, null);
        labelView = (TextView)aobj[2];
        valueView = (TextView)aobj[1];
        // Replaced by the rebind bit 16 when R runs at the end of the constructor.
        dirtyFlags = -1L;
        ((ConstraintLayout)aobj[0]).setTag(null);
        unitView = (TextView)aobj[3];
        unitView.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        b0(view);
        R();
    }

    @Override
    public final void J()
    {
        long l;
        String s;
        Boolean boolean1;
        String s1;
        String s2;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        s1 = labelText;
        s2 = valueText;
        boolean1 = enabled;
        s = unit;
        int i;
        int j;
        // 0x14 is bit 4 or 16. When enabled, both views get the same colour id; when not,
        // valueView and labelView each get a different id.
        if ((0x14L & l) != 0L)
        {
            boolean flag = x_2.Y(boolean1);
            long l1;
            if (flag)
            {
                l1 = 320L;
            } else
            {
                l1 = 160L;
            }
            if ((l & 0x14L) != 0L)
            {
                l |= l1;
            }
            if (flag)
            {
                i = x_2.M(valueView, 2131100126);
            } else
            {
                i = x_2.M(valueView, 2131100124);
            }
            if (flag)
            {
                j = x_2.M(labelView, 2131100126);
            } else
            {
                j = x_2.M(labelView, 2131100076);
            }
        } else
        {
            j = 0;
            i = 0;
        }
        // 0x12 is bit 2 or 16, and valueText is written to unitView.
        if ((0x12L & l) != 0L)
        {
            TextBindings.setText(unitView, s2);
        }
        // 0x11 is bit 1 or 16, and labelText is written to labelView.
        if ((0x11L & l) != 0L)
        {
            TextBindings.setText(labelView, s1);
        }
        if ((l & 0x14L) != 0L)
        {
            labelView.setTextColor(j);
            valueView.setTextColor(i);
        }
        // 0x18 is bit 8 or 16, and unit is written to valueView.
        if ((l & 0x18L) != 0L)
        {
            TextBindings.setText(valueView, s);
        }
    }

    @Override
    public final boolean O()
    {
        boolean flag;
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                flag = false;
            } else
            {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Sets bit 16 alone; every mask in J includes it, so the next pass rewrites all text and
     * colours.
     */
    @Override
    public final void R()
    {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        W();
    }

    /**
     * Nothing is observed, so every change notification is rejected.
     */
    @Override
    public final boolean U(int i, int j, Object obj)
    {
        return false;
    }

    /**
     * Maps ids to setters: 145 label, 140 value, 161 enabled and 152 unit, while any other id
     * returns false. Each cast throws on a value of the wrong type.
     */
    @Override
    public final boolean c0(int i, Object obj)
    {
        if (145 == i)
        {
            setLabelText((String)obj);
        } else
        if (140 == i)
        {
            setValueText((String)obj);
        } else
        if (161 == i)
        {
            setEnabled((Boolean)obj);
        } else
        {
            if (152 != i)
            {
                return false;
            }
            setUnit((String)obj);
        }
        return true;
    }

    /**
     * Each setter stores its value, ORs in its own bit and passes G the id that c0 routes to it;
     * here that is bit 4 and id 161.
     */
    public final void setEnabled(Boolean boolean1)
    {
        int i = 4;
        enabled = boolean1;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(161);
        W();
    }

    /**
     * Uses bit 1 and id 145, so only the label text is rewritten on the next pass.
     */
    public final void setLabelText(String s)
    {
        int i = 1;
        labelText = s;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(145);
        W();
    }

    /**
     * Uses bit 8 and id 152, so only valueView's text is rewritten on the next pass.
     */
    public final void setUnit(String s)
    {
        int i = 8;
        unit = s;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(152);
        W();
    }

    /**
     * Uses bit 2 and id 140, so only unitView's text is rewritten on the next pass.
     */
    public final void setValueText(String s)
    {
        int i = 2;
        valueText = s;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(140);
        W();
    }

}
