/*
 * Runs the game's render loop on its own thread. While the run flag is set, it draws a frame
 * through MySurfaceView.render on the locked canvas and then sleeps out the rest of about 30 ms
 * per frame. It sleeps 30 ms when the view is paused, and it spends one pass sleeping for
 * delayTime when that is set. The flag is volatile so that setRunning from the UI thread stops the
 * loop.
 */
package com.pridenex.cangkulanoffline;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class MySurfaceThread extends Thread{

    //PERMISSION TO RUN
    public volatile boolean willThreadRun = false;
    /**
     * A one-off pause in milliseconds; the loop sleeps it once and then resets it to 0.
     */
    public int delayTime = 0;

    private SurfaceHolder myThreadSurfaceHolder;
    private MySurfaceView myThreadSurfaceView;

    public MySurfaceThread(SurfaceHolder surfaceHolder, MySurfaceView surfaceView) {
        this.myThreadSurfaceHolder = surfaceHolder;
        this.myThreadSurfaceView = surfaceView;
    }

    //ENABLE to RUN
    public void setRunning(boolean newThreadState) {
        willThreadRun = newThreadState;
    }

    @Override
    public void run() {

        //THREAD STARTED
        while (willThreadRun) {
            Canvas c = null;
            try {
                // An invalid surface skips the frame and retries straight away, without sleeping.
                if (!myThreadSurfaceHolder.getSurface().isValid()) continue;

                if (delayTime > 0) {
                    sleep(delayTime);
                    delayTime = 0;
                    continue;
                }


                if (!myThreadSurfaceView.isPause) {
                    c = myThreadSurfaceHolder.lockCanvas();
                    long startTime = System.currentTimeMillis();
                    // Rendering is synchronized on the holder so other code that locks on the same
                    // holder does not run during a draw.
                    synchronized (myThreadSurfaceHolder) {
                        myThreadSurfaceView.render(c);
                    }
                    if (c != null) {
                        myThreadSurfaceHolder.unlockCanvasAndPost(c);
                        c = null;
                    }
                    long diff = System.currentTimeMillis() - startTime;
                    System.out.println("Debug1 diff:"+diff);
                    // Pads each frame to about 30 ms. For example, a 12 ms render is followed by
                    // an 18 ms sleep.
                    if(diff<30){
                        sleep(30-diff);
                    }
                    else{
                        sleep(0);
                    }
                }else{
                    sleep(30);
                }

            } catch (InterruptedException ex) {
                System.out.println("debug1" + "InterruptedException");
                ex.printStackTrace();

            } finally {
                // Posts the canvas if an exception skipped the normal unlock, so the surface is
                // not left locked.
                if (c != null) {
                    myThreadSurfaceHolder.unlockCanvasAndPost(c);
                }

            }

        }

        //THREAD CLOSED

    }
}
