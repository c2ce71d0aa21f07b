package app.onboarding

/** The pages an onboarding shows, in the order its activity lists them. */
sealed class OnboardingItem {
    class ImagePage(val image: Int, val title: Int) : OnboardingItem()

    class DetailedPage(val icon: Int, val title: Int, val text: Int) : OnboardingItem()

    /** The last page, where the ads consent is asked. */
    object EndPage : OnboardingItem() {
        @JvmField
        val instance = this
    }
}
