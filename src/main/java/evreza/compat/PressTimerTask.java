/*
 * TimerTask whose kind chooses the action: kind 0 treats the object as an RkeButton and counts one
 * press tick, and any other kind treats it as a BinaryAction and invokes it with false, true.
 */
package evreza.compat;

import android.util.Log;

import app.ui.callback.BinaryAction;
import com.welvara.digitalcarkey.v2.framework.library.RkeButton;

import java.util.TimerTask;

public final class PressTimerTask
extends TimerTask {
	public final int kind;
	public final Object type;

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				// 长按计时：发送消息并累计按压次数
				((RkeButton)this.type).handler.sendEmptyMessage(2);
				((RkeButton)this.type).tickCount = ((RkeButton)this.type).tickCount + 1;
				// tickCount is raised after message 2 is sent, so the log shows the new count, for
				// example 1 on the first run.
				Log.d("RkeButton", "[RkeButton][dispatchTouchEvent] event : press : " + ((RkeButton)this.type).tickCount);
				return;
			}
			default: {
				((BinaryAction)this.type).invoke(Boolean.FALSE, Boolean.TRUE);
				return;
			}
		}
	}

	public PressTimerTask(int n, Object object) {
		super();
		this.kind = n;
		this.type = object;
	}
}
