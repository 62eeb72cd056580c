/*
 * A GLSurfaceView that, once attached to a window, redraws only on request; it logs each step and
 * discards any exception thrown while attaching.
 */
package glrender;

import android.opengl.GLSurfaceView;

import com.quarono.oksmart.gotoOtherActivity.LogUtil;

public class GLFrameSurface extends GLSurfaceView {
	
	protected GLFrameSurface() {
		super(null); 
	}

	@Override
	protected void onAttachedToWindow() {
		try{
			LogUtil.logWithTag("GLFrameSurface","surface onAttachedToWindow()" );
			super.onAttachedToWindow();
			// Runs after the superclass attach, so frames are drawn only when requestRender is
			// called.
			setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
			LogUtil.logWithTag("GLFrameSurface","surface setRenderMode RENDERMODE_WHEN_DIRTY" );
		}catch (Exception e){
			// 忽略附加到窗口时的异常
		}
	}
}
