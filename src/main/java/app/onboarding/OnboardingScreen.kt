/*
 * Builds a swipeable onboarding flow in Compose from a list of OnboardingItem values, with a
 * page-dot indicator and skip/next controls under the pager. OnboardingScreen picks a width from
 * the window size class and wraps Pager in the app theme. Pager owns the PagerState: it maps each
 * item to a page composable, derives whether the current page is the end page or the last page,
 * and passes those flags down to the controls. The consent form state flows from the caller into
 * the end page, where it also decides whether paging is allowed. The caller learns of progress
 * only through onEndPageShown and onLastPageNext.
 */
package app.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Indicators.standardProgressIndicator as ProgressIndicatorWithText
import com.pierfrancescosoffritti.flipper.R
import app.theme.AppTheme
import app.ui.WindowSize
import app.ui.WindowSizeClass
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OnboardingScreen(
    pages: List<OnboardingItem>,
    consentFormState: ConsentState,
    windowSize: WindowSize = WindowSize(WindowSizeClass.MEDIUM, WindowSizeClass.MEDIUM),
    onEndPageShown: () -> Unit = {},
    onLastPageNext: () -> Unit = {}
) {
    // Compact windows use the whole screen, larger ones a fixed content width.
    val modifier = when (windowSize.widthSizeClass) {
        WindowSizeClass.COMPACT ->
            Modifier.fillMaxSize()

        WindowSizeClass.MEDIUM ->
            Modifier.width(500.dp)

        WindowSizeClass.LARGE -> Modifier.width(500.dp)

        WindowSizeClass.EXTRA_LARGE -> Modifier.width(500.dp)
    }

    AppTheme {
        // systemBarsPadding insets the content so it is not drawn under the status and navigation
        // bars.
        Surface(Modifier.fillMaxSize().systemBarsPadding()) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Column centres its children horizontally, so on non-compact windows the
                // 500.dp pager sits in the middle of the screen.
                Pager(
                    pages,
                    consentFormState,
                    modifier,
                    onEndPageShown,
                    onLastPageNext
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Pager(
    pages: List<OnboardingItem>,
    consentFormState: ConsentState,
    modifier: Modifier = Modifier,
    onEndPageShown: () -> Unit = {},
    onLastPageNext: () -> Unit = {}
) {
    val pageCount = pages.size
    // The lambda returns pageCount from this composition, so the pager's page count follows the
    // size of pages.
    val pagerState = rememberPagerState { pageCount }
    // getOrNull keeps an empty list from throwing: with no pages, currentPage is 0 and the result
    // is null, so isEndPage is false.
    val isEndPage = pages.getOrNull(pagerState.currentPage) is OnboardingItem.EndPage
    // Navigation is locked while the end page shows this consent form state.
    val userScrollEnabled = !(isEndPage && consentFormState == ConsentState.Loading)
    // With four pages, currentPage 3 gives true and Next hands off to onLastPageNext instead of
    // scrolling. With zero pages it compares 0 to -1 and stays false.
    val isLastPage = pagerState.currentPage == pagerState.pageCount - 1

    if (isEndPage) {
        // The Unit key runs the callback once each time this effect enters composition. Leaving
        // the end page removes the effect, and coming back runs the callback again.
        LaunchedEffect(Unit) { onEndPageShown() }
    }

    val hapticFeedback = LocalHapticFeedback.current
    // Haptic feedback on every page change.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts as well as on each change, so
        // the first composition also triggers one haptic pulse.
        snapshotFlow { pagerState.currentPage }.collect {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = userScrollEnabled
        ) {
            // it is the page index. ImagePage items do not pass their data on, because WelcomePage
            // uses fixed strings and no icon.
            when (val item = pages[it]) {
                is OnboardingItem.EndPage -> ConsentFormPage(consentFormState = consentFormState)
                is OnboardingItem.DetailedPage -> GenericPage(item)
                is OnboardingItem.ImagePage -> WelcomePage()
            }
        }
        PageIndicator(pagerState)
        // enabled shares the flag that locks swiping, so the buttons are disabled exactly when the
        // pager ignores gestures.
        PageControls(
            enabled = userScrollEnabled,
            isLastPage = isLastPage,
            onNext = {
                if (isLastPage) {
                    // Page changes get their haptic pulse from the collector above. The last page
                    // does not change the page, so its pulse is triggered here by hand.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onLastPageNext()
                } else {
                    // This runs inside the coroutine that PageControls launches, because
                    // animateScrollToPage suspends until the animation ends.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
            onSkip = {
                pagerState.animateScrollToPage(pagerState.pageCount - 1)
            },
        )
    }
}

@Composable
private fun WelcomePage() {
    // A null icon makes Page put an equal-weight spacer in the icon slot, so the text stays in the
    // lower half.
    Page(
        icon = null,
        contentDescription = "Icon",
        title = LocalContext.current.getString(R.string.welcome_title),
        text = LocalContext.current.getString(R.string.welcome_message)
    )
}

@Composable
private fun ConsentFormPage(consentFormState: ConsentState) {
    when (consentFormState) {
        // Initial and Loading both show a progress indicator with the same message; only
        // Done shows the consent text.
        ConsentState.Loading -> {
            val message = LocalContext.current.getString(R.string.further_information)
            ProgressIndicatorWithText(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                message
            )
        }

        ConsentState.Initial -> {
            val message = LocalContext.current.getString(R.string.further_information)
            ProgressIndicatorWithText(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                message
            )
        }

        ConsentState.Done -> {
            // rememberVectorPainter keeps the same painter across recompositions instead of
            // building a new one for the vector each time.
            val icon = rememberVectorPainter(Icons.Filled.Info)
            val context = LocalContext.current
            Page(
                icon = icon,
                contentDescription = context.getString(R.string.consent_title),
                title = LocalContext.current.getString(R.string.consent_title),
                text = LocalContext.current.getString(R.string.consent_text),
            )
        }
    }
}

@Composable
private fun GenericPage(item: OnboardingItem.DetailedPage) {
    val context = LocalContext.current
    // item.icon, item.title and item.text are resource ids, resolved here to a painter and to
    // strings.
    Page(
        icon = painterResource(item.icon),
        contentDescription = "Icon",
        title = context.getString(item.title),
        text = context.getString(item.text)
    )
}

@Composable
private fun Page(
    icon: Painter?,
    contentDescription: String,
    title: String,
    text: String
) {
    // Icon and text each take weight 0.5, so they split the height that remains after padding
    // equally.
    Column(
        Modifier.fillMaxSize().padding(16.dp).fillMaxWidth()
    ) {
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(88.dp).weight(.5f).align(Alignment.CenterHorizontally)
            )
        } else {
            // This keeps the same 0.5 weight as the icon would have, so pages with and without an
            // icon place their text at the same height.
            Spacer(Modifier.weight(.5f))
        }
        PageText(title, text, Modifier.weight(.5f).fillMaxWidth())
    }
}

@Composable
private fun PageText(
    title: String,
    text: String,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered per PageText call, so each page keeps its own scroll
    // position.
    val scrollState = rememberScrollState()
    Column(
        modifier
    ) {
        Text(
            title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(8.dp))
        // Only the body text scrolls; the title above it stays fixed. This lets a long message fit
        // into the half-height slot.
        Text(
            text,
            Modifier.verticalScroll(scrollState),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun PageIndicator(pagerState: PagerState) {
    Row(
        Modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 8.dp),
        Arrangement.Center,
        Alignment.CenterVertically
    ) {
        // The half-open range yields exactly pageCount dots, and no dots when there are no pages.
        // With four pages and currentPage 2, dot 2 is dark grey and dots 0, 1 and 3 are light
        // grey.
        for (index in 0..<pagerState.pageCount) {
            val color = when (pagerState.currentPage) {
                index -> Color.DarkGray
                else -> Color.LightGray
            }

            Box(
                Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

@Composable
private fun PageControls(
    enabled: Boolean = true,
    isLastPage: Boolean = false,
    onNext: suspend () -> Unit = {},
    onSkip: suspend () -> Unit = {}
) {
    // The scope is tied to this composable, so an animation started from a button is cancelled if
    // the controls leave composition.
    val coroutineScope = rememberCoroutineScope()
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        Arrangement.SpaceBetween, Alignment.CenterVertically
    ) {
        // The skip button exists only before the last page; skipping there would target the page
        // already shown.
        if (!isLastPage) {
            TextButton(enabled = enabled, onClick = { coroutineScope.launch { onSkip() } }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
        }

        // The weighted spacer fills the free width, so the next button stays at the end of the row
        // whether or not the skip button is present.
        Spacer(Modifier.weight(1f))
        // The click handler cannot suspend, so onNext runs in a new coroutine and the handler
        // returns at once.
        Button(enabled = enabled, onClick = { coroutineScope.launch { onNext() } }) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
        }
    }
}
