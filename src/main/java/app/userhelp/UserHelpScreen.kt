/*
 * Builds a help screen with a cropped header image and, over it, a white card that holds a search
 * field and a paged list of question-and-answer entries. SearchSection keeps the typed query in
 * local state. On submit it calls model.search with that query and then refreshes the paging items
 * collected from model.pagingFlow. Each entry keeps its own saveable flags for expanding a long
 * answer and for revealing its rich-text analysis. SearchTextField holds no state and reports
 * edits, clearing and submission through its three callbacks.
 */
package app.userhelp

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel
import widget.LazyPagedList
import widget.RichText

@Composable
fun UserHelpPage(
    navCtrl: NavController,
	scaffoldState: ScaffoldState,
	mainVM: GxybMainViewModel,
	model: UserHelpViewModel = viewModel()
) {
	// The Column is drawn after the Image in the same Box, so the card overlaps the header image
	// rather than sitting below it.
	Box(modifier = Modifier.fillMaxSize()) {
		// Top background image
		Image(
			painter = painterResource(id = R.mipmap.gxyb_userhelp_top_background),
			contentDescription = null,
			modifier = Modifier.fillMaxWidth(),
			contentScale = ContentScale.Crop
		)

		Column {
			// A 50dp vertical padding on an empty Spacer applies above and below it, giving 100dp
			// of height that pushes the card down over the image.
			Spacer(modifier = Modifier.padding(vertical = 50.dp))

			// Search area
			Card(
				modifier = Modifier
					.fillMaxWidth()
					.padding(12.dp),
				shape = RoundedCornerShape(10.dp),
				backgroundColor = Color.White,
				elevation = 10.dp
			) {
				SearchSection(model)
			}
		}
	}
}

@Composable
fun SearchSection(model: UserHelpViewModel) {
	LaunchedEffect(Unit) {
	}
	// The list reads from whatever pagingFlow emits. pagingItems.refresh() is what reloads it
	// after a new query.
	val pagingItems = model.pagingFlow.collectAsLazyPagingItems()

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(18.dp)
	) {
		// Plain remember keeps the query only across recompositions, and SearchTextField renders
		// exactly this value.
		var text by remember { mutableStateOf("") }

		Spacer(modifier = Modifier.padding(vertical = 3.dp))

		// onSearch calls search before refresh, so that the reload picks up the query just stored
		// in the view model.
		SearchTextField(
			text = text,
			onTextChange = { text = it },
			onClear = { text = "" },
			onSearch = {
				model.search(text)
				pagingItems.refresh()
			}
		)

		Spacer(modifier = Modifier.padding(vertical = 13.dp))

		LazyPagedList(pagingItems) {
			// Paging's itemsIndexed can hand over null for a row not yet loaded, which is why
			// QuestionItem takes a nullable item.
			itemsIndexed(pagingItems) { index, item ->
				QuestionItem(index, item, model)
			}
		}
	}
}

@Composable
fun QuestionItem(index: Int, item: UserHelpData?, model: UserHelpViewModel) {
	// Both flags are saveable and live in each row's own composition, so one entry's expansion
	// does not affect another's.
	var isExpanded by rememberSaveable { mutableStateOf(false) }
	val showAnalysis = rememberSaveable { mutableStateOf(false) } // 独立控制图文解析展开状态

	Column(modifier = Modifier.animateContentSize()) {
		Row {
			Box(
				modifier = Modifier
					.background(Color.White)
					.padding(start = 0.dp, end = 5.dp)
			) {
				// The index is zero-based, so adding one numbers the first entry as 1.
				Text(
					text = "${index + 1}. 问:",
					modifier = Modifier
						.background(Color.White)
						.padding(0.dp),
					color = Color(0xFF3B71E8),
					fontSize = 14.sp,
					fontWeight = FontWeight.Bold,
					textAlign = TextAlign.Center
				)
			}
			Box(
				modifier = Modifier
					.background(Color(0xFF3CA0F6))
					.padding(horizontal = 0.dp, vertical = 0.dp),
				contentAlignment = Alignment.Center
			) {
				// With a null item, the safe call yields null and toString() turns it into the
				// text "null".
				Text(
					text = item?.ask.toString(),
					modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
					color = Color.White,
					fontSize = 14.sp,
					fontWeight = FontWeight.Bold,
					textAlign = TextAlign.Start
				)
			}
		}

		// This flag only ever moves from false to true. That keeps the toggle visible after
		// expanding, even though the unbounded text no longer reports overflow.
		var hasOverflow by rememberSaveable { mutableStateOf(false) }

		Spacer(modifier = Modifier.padding(vertical = 5.dp))

		// When collapsed, the answer is cut to three lines with an ellipsis. When expanded,
		// maxLines becomes Int.MAX_VALUE, so every line shows.
		Text(
			text = item?.answer.toString(),
			modifier = Modifier.animateContentSize(),
			color = Color(0xFF666666),
			fontSize = 11.sp,
			fontWeight = FontWeight.Medium,
			overflow = TextOverflow.Ellipsis,
			maxLines = if (isExpanded) Int.MAX_VALUE else 3,
			onTextLayout = {
				if (it.hasVisualOverflow) {
					hasOverflow = true
				}
			}
		)

		// The expand toggle is only offered when the collapsed answer overflows
		if (hasOverflow) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically
			) {
				// The weighted Spacer placed before the label pushes the collapsed toggle to the
				// row's end. The one after it (at 218) pushes the expanded toggle to the start.
				if (!isExpanded) {
					Spacer(modifier = Modifier.weight(1f))
				}
				Text(
					text = if (isExpanded) "收起更多" else "展开更多",
					modifier = Modifier.clickable {
						isExpanded = !isExpanded
					},
					color = Color(0xFF3B71E8),
					fontSize = 11.sp
				)
				// The arrow animates between 0 and 180 degrees, flipping to point up while the
				// answer is expanded. Both the label and the arrow flip the same flag.
				val arrowRotation by animateFloatAsState(if (isExpanded) 180f else 0f)
				Image(
					painter = painterResource(id = R.mipmap.icon_gxyb_userhelp_arrow_down),
					contentDescription = null,
					modifier = Modifier
						.graphicsLayer(rotationZ = arrowRotation)
						.padding(5.dp)
						.size(12.5.dp, 12.5.dp)
						.clickable {
							isExpanded = !isExpanded
						},
					contentScale = ContentScale.Fit
				)
				if (isExpanded) {
					Spacer(modifier = Modifier.weight(1f))
				}
			}
		}

		// The analysis block appears when either the analysis text or the analysis image is
		// non-empty.
		if (!item?.analysis.isNullOrEmpty() || !item?.analysisImage.isNullOrEmpty()) {
			Spacer(modifier = Modifier.padding(vertical = 5.dp))
			if (showAnalysis.value) {
				// RichText is guarded on the text field alone, so a row with only an image shows
				// the toggle but renders nothing inside it.
				if (!item?.analysis.isNullOrEmpty()) {
					RichText(item?.analysis.toString())
				}
			}
			Spacer(modifier = Modifier.padding(vertical = 5.dp))
			// clickable comes first in the modifier chain, so the whole bordered pill, padding
			// included, toggles showAnalysis.
			Row(
				modifier = Modifier
					.clickable {
						showAnalysis.value = !showAnalysis.value
					}
					.background(Color.White)
					.border(1.dp, Color(0xFF3B71E8), RoundedCornerShape(17.dp))
					.padding(horizontal = 10.dp, vertical = 5.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				Text(
					text = if (showAnalysis.value) "收起图文" else "图文解析",
					color = Color(0xFF3B71E8),
					fontSize = 11.sp
				)
				Spacer(modifier = Modifier.padding(horizontal = 3.dp))
				// A separate rotation state follows showAnalysis, so this arrow turns
				// independently of the answer arrow above.
				val analysisArrowRotation by animateFloatAsState(if (showAnalysis.value) 180f else 0f)
				Image(
					painter = painterResource(id = R.mipmap.icon_gxyb_userhelp_arrow_down),
					contentDescription = null,
					modifier = Modifier
						.graphicsLayer(rotationZ = analysisArrowRotation)
						.padding(0.dp)
						.size(12.5.dp, 12.5.dp),
					contentScale = ContentScale.Fit
				)
			}
		}

		Spacer(modifier = Modifier.padding(vertical = 20.dp))
	}
}

@Composable
fun SearchTextField(
	text: String,
	onTextChange: (String) -> Unit,
	onClear: () -> Unit,
	onSearch: () -> Unit
) {
	// The keyboard's Search action and the search icon both call the same onSearch, so either one
	// submits the query.
	BasicTextField(
		value = text,
		onValueChange = { onTextChange(it) },
		keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
		keyboardActions = KeyboardActions(onSearch = { onSearch.invoke() }),
		singleLine = true,
		decorationBox = { innerTextField ->
			Row(
				modifier = Modifier
					.padding(horizontal = 5.dp, vertical = 0.dp)
					.fillMaxWidth()
					.height(35.dp)
					.padding(start = 0.dp)
					.border(1.dp, Color(0xFFDBDBDB), RoundedCornerShape(17.dp))
			) {
				// The weight of 1f lets the text area take all width left over after the two icons
				// and the trailing spacer.
				Box(
					modifier = Modifier
						.padding(start = 18.dp)
						.weight(1f)
						.fillMaxHeight(),
					contentAlignment = Alignment.CenterStart
				) {
					// Placeholder while nothing has been typed
					if (text == "") {
						Text(
							text = "请输入关键字搜索",
							color = Color(0xFF999999),
							fontSize = 14.sp
						)
					}
					// innerTextField is drawn in the same Box after the placeholder, so typed text
					// appears at the same start-aligned spot once the placeholder is gone.
					innerTextField()
				}
				Row(
					modifier = Modifier.fillMaxHeight(),
					verticalAlignment = Alignment.CenterVertically
				) {
					// Clearing only calls onClear, which in SearchSection empties the text; it
					// neither calls search nor refreshes the list.
					Icon(
						imageVector = Icons.Default.Close,
						contentDescription = null,
						modifier = Modifier.clickable {
							onClear.invoke()
						},
						tint = Color.Black
					)
					Spacer(modifier = Modifier.padding(horizontal = 2.dp))
					Icon(
						imageVector = Icons.Default.Search,
						contentDescription = null,
						modifier = Modifier.clickable {
							onSearch.invoke()
						},
						tint = Color(0xFF999999)
					)
				}
				// This trailing spacer keeps the search icon 6dp inside the rounded border's right
				// edge.
				Spacer(modifier = Modifier.padding(horizontal = 6.dp))
			}
		}
	)
}
