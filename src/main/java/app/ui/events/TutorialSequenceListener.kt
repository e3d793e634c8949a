package app.ui.events

import app.tutorial.DrawerHost

/**
 * Tutorial listener: handles the step callbacks and goes on to the help tutorial at the end.
 */
class TutorialSequenceListener(private val playerFragment: HomeFragment) :
    DrawerHost.DrawerListener() {
    override fun onSequenceStart(currentStep: DrawerHost?) {
        // Steps are set interactive both at sequence start and on each step.
        currentStep?.setInteractive(true)
    }

    override fun onSequenceStep(currentStep: DrawerHost) {
        currentStep.setInteractive(true)
        currentStep.setInteractive(true)
    }

    override fun onSequenceFinish() {
        // Finishing the sequence hands over to the help tutorial, the same place the failure path
        // ends.
        playerFragment.showHelpTutorial()
    }
}
