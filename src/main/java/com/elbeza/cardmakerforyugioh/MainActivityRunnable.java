package com.elbeza.cardmakerforyugioh;

/**
 * Runnable that runs an action for MainActivity, selected by index.
 */
public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Selects which action to run.
     */
    public final int index;

    public MainActivityRunnable(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only index 0 shows the rewarded ad. Every other value, not just 1, retries loading
        // through RewardedAdLoadListener.
        switch (this.index) {
            case 0:
                MainActivity.showRewardedAdAction(this.activity);
                break;
            default:
                RewardedAdLoadListener.retryLoadRewardedAd(this.activity);
                break;
        }
    }
}
