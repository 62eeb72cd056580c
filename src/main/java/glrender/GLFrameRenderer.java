/*
 * Draws YUV frames on a GLSurfaceView through YuvProgram and moves the GL viewport to zoom and pan
 * the picture. onSurfaceCreated builds the program once, and onSurfaceChanged stores the surface
 * size and resets the offset. onDrawFrame, holding the renderer's lock, uploads the three planes,
 * clears, draws and then calls updateViewport, so each new viewport takes effect from the next
 * frame. updateViewport grows the viewport from the scroll offset, shifts it by any pending drag,
 * and posts a message to handler when a drag reaches its bound.
 */
package glrender;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.quarono.oksmart.gotoOtherActivity.LogUtil;

public class GLFrameRenderer implements GLSurfaceView.Renderer {

	private static final String TAG = null;
	private GLSurfaceView _surface;

	private YuvProgram _yuvProgram = new YuvProgram(0); 
	 
	/**
	 * Only the Y buffer is null-checked in onDrawFrame, so U and V must be set whenever Y is.
	 */
	private ByteBuffer _tByYBuffer; 
	private ByteBuffer _tByUBuffer; 
	private ByteBuffer _tByVBuffer; 
	
	private int _nByFrameWidth;  
	private int _nByFrameHeight;
	private int _nByYStride; 
	private int _nByUVStride; 
	private int inset = 0;


	// 竖屏滑动相关参数
	private int dragDirection = 0;// 0:无 1:右 2:向左  3.向上  4.向下
	private int dragOffset = 0; //屏幕的偏移值
 	private int baseX = 0;
	private int baseY = 0;
	private int _nScrollOffset = 0; //屏幕平移的大小
	/**
	 * updateViewport also treats -1 as a free mode and resets any value other than 1 or -1 to 0.
	 */
	private int _nScrollState = 0; // 0横屏 1竖屏
	private int  _tScrollWidth=0;

	private int  _tScrollHeight=0;
	private boolean _bDataReady = false;
	// 窗口大小
	private int _nSurfaceWidth = 0;
	private int _nSurfaceHeight= 0;
	
	public GLFrameRenderer(GLSurfaceView surface) {
		_surface = surface;
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		LogUtil.logWithTag(TAG, "GLFrameRenderer :: onSurfaceCreated");
		if (!_yuvProgram.isProgramBuilt()) {
			_yuvProgram.buildProgram();
			LogUtil.logWithTag(TAG, "GLFrameRenderer :: buildProgram done");
		}

		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		GLES20.glClear (GLES20.GL_COLOR_BUFFER_BIT);
	}
	
	private void updateViewport(GL10 gl10){
		// 竖屏状态
		if (_nScrollState == 1) {
			// 获取4px缩放尺寸
			int limitLeft = (_nByFrameWidth*3 - inset*2)/(2*4);
			int limitTop =  (_nByFrameHeight*3 - inset*2) /(2*4);
			// Example with inset 0 and a 1280x720 frame: limitLeft is 3840/8 = 480 and limitTop is
			// 2160/8 = 270. An offset of 300 is cut to 270, the drag is dropped and canSnap turns
			// false.
			if (limitLeft < _nScrollOffset || limitTop < _nScrollOffset){
				canSnap = false;
				dragOffset = 0;
				_nScrollOffset = Math.min(limitLeft,limitTop);
			}else{
				canSnap = true;
			}
		} else if (_nScrollState == -1) {
			//自由模式
			if(_nScrollOffset*4 > inset){
				flag = true;
			}else{
				flag = false;
				// With inset 10, an offset of 2 fails 8 > 10 and is reset to -10/4 = -2 by integer
				// division.
				_nScrollOffset=-inset/4;
				dragOffset = 0;
			}
		} else {
			// 其他状态：复位偏移，不更新视口
			_nScrollState = 0;
			// Returning here leaves the viewport last set by onSurfaceChanged or an earlier frame
			// untouched.
			_nScrollOffset = 0;
			return;
		}
		if(!isLand){
			// Example with inset 0, a 1080x1920 surface, a 1280x720 frame and offset 10: x = -40
			// and y = -(7200/1280)*4 = -5*4 = -20. w = 1160 and h = 1920 + 5*8 = 1960, so the
			// picture grows around the surface centre.
			x = inset-_nScrollOffset*4;
			y = inset-_nScrollOffset*_nByFrameHeight/_nByFrameWidth*4;
			w = (_nSurfaceWidth+ _nScrollOffset*2*4)+inset*2;
			h =  (_nSurfaceHeight+  (_nScrollOffset*_nByFrameHeight/_nByFrameWidth)*2*4)+inset*2;
			baseX = x;
			baseY = y;
		}

		switch (dragDirection){
			case 1:
				LogUtil.logRecorded(" 向右====xx ===" + x+" xy==="+dragOffset+"== newxx  "+baseX);
				// Drag right pushes x further negative by |dragOffset|, capped at baseX*2. Once x
				// is at that bound or positive, message 1 goes to handler instead.
				if(Math.abs(x)<Math.abs(baseX)*2){
					if(x<=0){
						x = -(Math.abs(x)+Math.abs(dragOffset));
						if(Math.abs(x)>Math.abs(baseX)*2){
							x=baseX*2;
						}
						LogUtil.logRecorded(" 向右====xx ===" + x+" xy==="+dragOffset );
					}else {
						LogUtil.logRecorded("向右 handle");
						handler.sendEmptyMessage(1);
					}
				}else {
					LogUtil.logRecorded("向右 handle");
					handler.sendEmptyMessage(1);
				}
				break;
			case 2:
				LogUtil.logRecorded(" 向左====xx ===" + x+" xy==="+dragOffset +"== newxx  "+baseX);
				// Drag left moves x toward 0 by |dragOffset| and never past 0. At the bound or
				// with a non-negative x, message 2 is posted.
				if(Math.abs(x)<=Math.abs(baseX)*2){
					if(x<0) {
						x = -(Math.abs(x) - Math.abs(dragOffset));
						if (x > 0) {
							x = 0;
						}
						LogUtil.logRecorded(" 向左====xx ===" + x + " xy===" + dragOffset);
					}else {
						LogUtil.logRecorded("向左 handle");
						handler.sendEmptyMessage(2);
					}
				}else {
					LogUtil.logRecorded("向左 handle");
					handler.sendEmptyMessage(2);
				}
				break;
			case 3:
				LogUtil.logRecorded(" 向上====yy ===" + y+" xy==="+dragOffset+" newyy"+baseY);
				// Up and down repeat the left and right rules on y against baseY, posting messages
				// 3 and 4.
				if(Math.abs(y)<=Math.abs(baseY)*2){
					if(y<0) {
						y = -(Math.abs(y) - Math.abs(dragOffset));
						if (y > 0) {
							y = 0;
						}
						LogUtil.logRecorded(" 向上====yy ===" + y + " xy===" + dragOffset);
					}else {
						LogUtil.logRecorded("向上 handle");
						handler.sendEmptyMessage(3);
					}
				}else {
					LogUtil.logRecorded("向上 handle");
					handler.sendEmptyMessage(3);
				}
				break;
			case 4:
				LogUtil.logRecorded(" 向xia====yy ===" + y+" xy==="+dragOffset+" newyy"+baseY);
				if(Math.abs(y)<Math.abs(baseY)*2){
					if(y<=0){
						y = -(Math.abs(y)+Math.abs(dragOffset));
						if(Math.abs(y)>Math.abs(baseY)*2){
							y =baseY*2;
						}
						LogUtil.logRecorded(" 向下====xx ===" + x+" xy==="+dragOffset );
					}else {
						LogUtil.logRecorded("向下 handle");
						handler.sendEmptyMessage(4);
					}
				}else {
					LogUtil.logRecorded("向下 handle");
					handler.sendEmptyMessage(4);
				}
				break;
		}
		// Clearing the direction limits each drag to one pass; another direction must be set for
		// the next shift.
		dragDirection = 0;

		LogUtil.logRecorded("imageframe: x = " + x + " y = " + y + " ww = " + w + " hh = " + h
				+ " offset = " + _nScrollOffset + ";hhh" + Math.round((w * _nByFrameHeight / _nByFrameWidth)));
			gl10.glViewport(x, y, w, h);
	}

	private int x = 0;
	private int y = 0;
	private int w = 0;
	private int h = 0;
	boolean isLand = false;
	/**
	 * Get scroll is ready.
	 *
	 * @return true if no need to scroll.
	 */
	public boolean isReadyToSnap() {
		return _nScrollOffset == 0;
	}

	public boolean canSnap() {
		// True only outside state 0 and when the last portrait pass didn't have to clamp the
		// offset.
		return _nScrollState != 0 && canSnap;
	}

	private boolean canSnap = true;

	private boolean flag = false;
	@Override
	public void onDrawFrame(GL10 gl10) {
		synchronized (this) {
			if(_tByYBuffer != null) {
				_tByYBuffer.position(0);
				_tByUBuffer.position(0);
				_tByVBuffer.position(0);

				_yuvProgram.upLoadYUVPlane(_tByYBuffer, _tByUBuffer, _tByVBuffer, _nByYStride, _nByUVStride);

				GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
				_yuvProgram.draw();
				updateViewport(gl10);
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		LogUtil.logWithTag(TAG, "GLFrameRenderer :: onSurfaceChanged");
		// 获取窗口大小
		if (height == 0) height = 1;
		_nSurfaceWidth = width;
		_nSurfaceHeight = height;
		_nScrollOffset = 0; //屏幕平移的大小
		isLand = false;
		GLES20.glViewport(0, 0, width, height);
	}
	private Handler handler;
}
