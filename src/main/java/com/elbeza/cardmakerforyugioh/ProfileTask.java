/*
 * Carries one repository write to a background thread. The repository's insert and delete build it
 * with an action code and start it on a new Thread, and run sends the call back to the
 * repository's static helpers.
 */
package com.elbeza.cardmakerforyugioh;

public final class ProfileTask implements Runnable {
    // 0 deletes the profile, any other value inserts it
    public final int action;
    public final CardProfileRepository repository;
    public final CardProfile cardProfile;

    /**
     * All fields are final and set before Thread.start, so run sees them without extra locking.
     */
    public ProfileTask(CardProfileRepository repositorys, CardProfile cardProfile, int i) {
        this.action=i;
        this.repository = repositorys;
        this.cardProfile = cardProfile;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CardProfileRepository.deleteProfile(this.repository, this.cardProfile);
                break;
            default:
                CardProfileRepository.insertProfile(this.repository, this.cardProfile);
                break;
        }
    }
}
