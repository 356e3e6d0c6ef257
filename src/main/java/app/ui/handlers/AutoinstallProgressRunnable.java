/*
 * Drives a simulated progress bar for the Autoinstall activity, then shows a reward dialog once
 * progress reaches 100. Each outer pass advances the shared lastProgressTime counter to the next
 * multiple of 10 and stores that value in progress. It then sleeps one second and posts the value
 * to progressDialog through the activity's handler. After the loop it waits two more seconds,
 * shows the dialog on the UI thread and dismisses the progress dialog. The dialog's collect button
 * moves on to Run through OpenRunClickListener.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.widget.TextView;

import com.example.shaders_minecraft.Activities.Autoinstall;
import com.mcpe.shadersforminecraft.mcpe.R;

public class AutoinstallProgressRunnable implements Runnable {

    public final Autoinstall autoinstall;

    /**
     * This method blocks in Thread.sleep, so it is meant for a worker thread, and every view
     * change goes through handler or runOnUiThread.
     */
    @Override
    public void run() {

        while (autoinstall.progress < 100) {
            // Jumps to 100 once the counter runs past 100 without hitting a step
            int nextProgress = 100;
            // Example: with lastProgressTime at 10, the inner loop counts 11 to 20 and stops at
            // 20, so progress becomes 20. Starting from 90, it counts up to 101 without a match,
            // which leaves nextProgress at 100 and ends the outer loop.
            while (autoinstall.lastProgressTime <= 100) {
                autoinstall.lastProgressTime = autoinstall.lastProgressTime + 1;
                if (autoinstall.lastProgressTime == 10) {
                    nextProgress = 10;
                    break;
                } else if (autoinstall.lastProgressTime == 20) {
                    nextProgress = 20;
                    break;
                } else if (autoinstall.lastProgressTime == 30) {
                    nextProgress = 30;
                    break;
                } else if (autoinstall.lastProgressTime == 40) {
                    nextProgress = 40;
                    break;
                } else if (autoinstall.lastProgressTime == 50) {
                    nextProgress = 50;
                    break;
                } else if (autoinstall.lastProgressTime == 60) {
                    nextProgress = 60;
                    break;
                } else if (autoinstall.lastProgressTime == 70) {
                    nextProgress = 70;
                    break;
                } else if (autoinstall.lastProgressTime == 80) {
                    nextProgress = 80;
                    break;
                } else if (autoinstall.lastProgressTime == 90) {
                    nextProgress = 90;
                    break;
                }
            }
            autoinstall.progress = nextProgress;
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt only prints the stack trace, and the loop then carries on without
                // the full one-second pause.
                e.printStackTrace();

            }
            autoinstall.handler.post(new Runnable() {

                @Override
                public void run() {

                    autoinstall.progressDialog.setProgress(autoinstall.progress);

                }
            });
        }

        if (autoinstall.progress >= 100) {
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            autoinstall.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    final Dialog dialog = new Dialog(autoinstall, R.style.MyDialog);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.rewardads_afterdialog);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ((TextView) dialog.findViewById(R.id.collect_reward)).setOnClickListener(new OpenRunClickListener(autoinstall));
                    dialog.show();
                }
            });

            autoinstall.progressDialog.dismiss();
        }
    }

    public AutoinstallProgressRunnable(Autoinstall autoinstall) {
        this.autoinstall = autoinstall;
    }
}
