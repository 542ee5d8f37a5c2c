/*
 * Exercises the community page, which sits on the second page of the index tab's pager, in
 * Robolectric scenarios. The scenarios cover the feed and its location filter, posting a moment
 * with a photo, concurrent posts, comments, replies and likes, deleting and unfollowing, topics
 * and tags, member cards and friend requests, and guest login prompts. community() switches to
 * that page and returns its fragment. openMoment builds on community() to open a moment's detail,
 * and records the started intent in the opened field, which the delete test uses to return the
 * detail's result to the index screen. The remaining helpers read adapter data, or count from the
 * backend's state and its received requests, so assertions can look past the UI.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.AddFriendsActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.ChatDynamicActivity;
import com.qualevel.crmapp.activity.index.fragment.communication.CommunicationActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexPostNewsActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagMoreActivity;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexDynamicComment_Adapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.TagThreadsAdapter;
import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;
import com.qualevel.crmapp.usercenter.UserCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community from the index tab's second page, against the stand-in backend:
 * the feed by location and the hot topics, posting a moment with a photo, comments, replies and
 * likes, deleting and unfollowing, topics and their threads, members' cards and friend requests.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends IndexTabTestBase {

    /**
     * These three moment texts are expected in the feed. Tests wait for them to know the feed has
     * loaded. GYM is the only one left after filtering to that location.
     */
    private static final String CLIMB = "周末想去佘山爬山，有同去的吗？";
    private static final String BREAD = "静安中心楼下新开了一家面包店，推荐肉松小贝";
    private static final String GYM = "徐汇中心的健身房新到了一批器械";

    @Test
    public void theFeedShowsTheMomentsOfALocationAndTheHotTopics() {
        IndexCommunityFragment community = community(launcher());
        // The wait covers both lists: the three moments and the four hot topics.
        idleUntil(() -> contents(community).containsAll(Arrays.asList(CLIMB, BREAD, GYM))
                && community.activeTagRecyclerAdapter.getData().size() == 4);
        assertEquals("静安中心晨跑路线推荐", community.activeTagRecyclerAdapter.getData().get(0).getTitle());

        // Tapping the location opens a list of places. Idling the main looper lets it lay out its
        // rows before row() searches them.
        community.tvLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(community.re_pop, "徐汇中心").performClick();
        // After choosing the place, the feed must hold exactly one moment.
        idleUntil(() -> contents(community).equals(Collections.singletonList(GYM)));
        assertEquals("徐汇中心", community.tvLocation.getText().toString());
    }

    @Test
    public void aPostedMomentWithAPhotoComesFirstInTheFeedAndUnderMyMoments() throws Exception {
        logIn("13800000000");
        IndexActivity index = launcher();
        IndexCommunityFragment community = community(index);
        idleUntil(() -> contents(community).contains(CLIMB));

        click(community.getView().findViewById(R.id.iv_send));
        // The post screen's intent is kept so its result can be handed back to the index screen.
        Intent postIntent = startedBy(index, IndexPostNewsActivity.class);
        Activity post = start(IndexPostNewsActivity.class, postIntent).get();
        RecyclerView photos = post.findViewById(R.id.recyclerView);
        // The first cell of the photo grid is the add tile. Tapping it starts a picker for a
        // result.
        photos.getChildAt(0).performClick();
        // The bytes include 0xff, 0, 13 and 10, so the download check below proves the photo was
        // passed through byte for byte and not as text.
        byte[] photo = {1, 2, 3, 4, (byte) 0xff, 0, 13, 10};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves these bytes for the picked uri, so the post screen can read
        // the photo.
        shadowOf(ctx.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        // The grid now holds the picked photo plus the add tile, which makes 2 items.
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) post.findViewById(R.id.et_content)).setText("新来的同事请大家喝奶茶");
        click(post.findViewById(R.id.titleButton));
        // The post screen finishes as soon as the title button is tapped, before the upload is
        // known to be done.
        assertTrue(post.isFinishing());
        // Handing the post screen's result to the index screen is the path by which the feed
        // learns of the new moment.
        shadowOf(index).receiveResult(postIntent, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());

        // The new moment is listed first right away, but it has no id until the server answers.
        // Waiting for a non-null id waits for the upload.
        idleUntil(() -> community.recyclerAdapter.getList().get(0).getId() != null);
        IndexMomentBean.RowsBean posted = community.recyclerAdapter.getList().get(0);
        assertEquals("新来的同事请大家喝奶茶", posted.getContent());
        assertEquals(View.GONE, row(community.recyclerView, "新来的同事请大家喝奶茶").findViewById(R.id.tv_state).getVisibility());
        // A refresh replaces the row objects. Waiting until the first row is a different object,
        // then comparing ids, checks that the server itself now lists the posted moment first.
        community.springView.callFresh();
        idleUntil(() -> community.recyclerAdapter.getList().get(0) != posted);
        assertEquals(posted.getId(), community.recyclerAdapter.getList().get(0).getId());
        String url = community.recyclerAdapter.getList().get(0).getImgs().get(0);
        // The image URL the server returns is downloaded and must match the picked bytes exactly.
        // try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        MineNewFragment mine = openMineTab(index);
        TextView count = mine.getView().findViewById(R.id.tv_dynamic_count);
        // The mine tab's moment count must equal the number of moments the backend state holds for
        // userId 10001.
        idleUntil(() -> String.valueOf(momentsOf(10001)).equals(count.getText().toString()));
        click(mine.getView().findViewById(R.id.tv_dynamic));
        Activity mineMoments = start(MyDynamicActivity.class, startedBy(index, MyDynamicActivity.class)).get();
        RecyclerView list = mineMoments.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("新来的同事请大家喝奶茶", ((IndexMomentBean.RowsBean) first).getContent());
    }

    @Test
    public void aCommentAReplyAndALikeShowAndABlankCommentIsIgnored() {
        logIn("13800000000");
        IndexActivity index = launcher();
        Activity detail = openMoment(index, CLIMB);
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        IndexDynamicComment_Adapter adapter = (IndexDynamicComment_Adapter) comments.getAdapter();
        // The moment starts with two comments, and the test waits for them before typing.
        idleUntil(() -> adapter.getData().size() == 2);
        EditText input = detail.findViewById(R.id.et_comment);

        // The backend's comment requests are counted before and after a whitespace-only comment.
        // settle gives any such request time to arrive, so equal counts show that nothing was
        // sent.
        long sent = commentsSent();
        input.setText("   ");
        click(detail.findViewById(R.id.iv_send));
        settle();
        assertEquals(sent, commentsSent());

        input.setText("我报名！");
        click(detail.findViewById(R.id.iv_send));
        // A new comment is inserted at index 0 of the adapter data.
        idleUntil(() -> "我报名！".equals(adapter.getData().get(0).getContent()));

        click(row(comments, "天气预报说周六有雨").findViewById(R.id.iv_like));
        // The like count is read from the adapter data first, then the row's label must show 1.
        idleUntil(() -> comment(adapter, "天气预报说周六有雨").getPraiseQuantity() == 1);
        assertEquals("1", ((TextView) row(comments, "天气预报说周六有雨").findViewById(R.id.tv_new_like)).getText().toString());

        // Tapping a comment switches the input to a reply, and the hint names that comment's
        // author.
        click(row(comments, "周末一起去爬山吧！"));
        assertEquals("回复李华", input.getHint().toString());
        input.setText("带上登山杖");
        click(detail.findViewById(R.id.iv_send));
        // The reply raises that comment's reply count to 3.
        idleUntil(() -> comment(adapter, "周末一起去爬山吧！").getCommentQuantity() == 3);

        // Replies are listed inside the comment row's rl_more_comment, so row() is applied twice:
        // once to find the comment, then to find the reply within it.
        View reply = row(row(comments, "周末一起去爬山吧！").findViewById(R.id.rl_more_comment), "王芳回复张小明：我也去！");
        click(reply);
        Activity thread = start(IndexDynamicCommentDetailActivity.class, startedBy(detail, IndexDynamicCommentDetailActivity.class)).get();
        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        // Tapping a reply in the thread addresses the next message to its author. After sending,
        // the thread holds 5 items.
        click(row(replies, "回复张小明：我也去！"));
        ((EditText) thread.findViewById(R.id.et_comment)).setText("几点集合？");
        click(thread.findViewById(R.id.iv_send));
        idleUntil(() -> replies.getAdapter().getItemCount() == 5);
        row(replies, "回复王芳：几点集合？");
    }

    @Test
    public void deletingOrUnfollowingAMomentTakesItOutOfTheFeed() {
        logIn("13800000000");
        IndexActivity index = launcher();
        // The member's own moment count is taken before the loop, because only the delete changes
        // it.
        long mine = momentsOf(10001);
        // The first text is the member's own moment, which offers delete. The second belongs to
        // someone else and offers unfollow. The expected label is chosen by how the text starts.
        for (String moment : new String[]{"今天的咖啡拉花很成功", "国贸中心的创业路演很精彩"}) {
            IndexCommunityFragment community = community(index);
            Activity detail = openMoment(index, moment);
            TextView topRight = detail.findViewById(R.id.titleButton);
            idleUntil(() -> topRight.getVisibility() == View.VISIBLE);
            assertEquals(moment.startsWith("今天") ? "删除" : "不再关注", topRight.getText().toString());
            click(topRight);
            // The action only takes effect after the submit button of the confirmation dialog is
            // tapped.
            click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit));
            idleUntil(detail::isFinishing);
            // The detail's result code is delivered to the index screen under the intent
            // openMoment saved, so the feed drops the moment.
            shadowOf(index).receiveResult(opened, shadowOf(detail).getResultCode(), null);
            // Also requiring CLIMB to be present shows the feed was reloaded and not just emptied.
            idleUntil(() -> !contents(community).contains(moment) && contents(community).contains(CLIMB));
        }
        // Of the two actions, only the delete removes one of the member's moments, so the count
        // ends one lower.
        assertEquals(mine - 1, momentsOf(10001));
    }

    @Test
    public void aTopicListsItsThreadsAndATagPageListsTheTagsThreads() {
        IndexActivity index = launcher();
        IndexCommunityFragment community = community(index);
        idleUntil(() -> community.activeTagRecyclerAdapter.getData().size() > 0);
        community.tvActiveTag.performClick();
        Activity topics = start(TagMoreActivity.class, startedBy(index, TagMoreActivity.class)).get();
        TabLayout tabs = topics.findViewById(R.id.tab_layout);
        // The topics screen must show three tabs. The first is checked by its text, and the second
        // is selected.
        idleUntil(() -> tabs.getTabCount() == 3);
        assertEquals("创业", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        ViewPager pager = topics.findViewById(R.id.viewpager);
        RecyclerView threads = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerView);
        // The second tab's fragment comes from the pager adapter, and its list must hold exactly
        // one thread title.
        idleUntil(() -> titles(threads).equals(Collections.singletonList("静安中心晨跑路线推荐")));

        click(row(threads, "静安中心晨跑路线推荐"));
        Activity thread = start(TagDetailActivity.class, startedBy(topics, TagDetailActivity.class)).get();
        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        idleUntil(() -> replies.getAdapter().getItemCount() == 4);
        // Tapping the tag text in the thread starts the tag page, with tag id 2 in its intent.
        click(findText(replies, "#运动#"));
        Intent tagPage = startedBy(thread, TagCentreActivity.class);
        assertEquals(2, tagPage.getLongExtra("id", 0));
        Activity centre = start(TagCentreActivity.class, tagPage).get();
        RecyclerView tagThreads = centre.findViewById(R.id.recyclerView);
        // The tag page is loaded only when both its single thread and its thread-count label are
        // in place.
        idleUntil(() -> tagThreads.getAdapter().getItemCount() == 1
                && "2个话题".equals(((TextView) centre.findViewById(R.id.tv_answer)).getText().toString()));
        assertEquals("运动", ((TextView) centre.findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void aMembersCardOpensFromACommentAndAFriendRequestReachesThatMember() {
        logIn("13800000000");
        IndexActivity index = launcher();
        Activity detail = openMoment(index, CLIMB);
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        idleUntil(() -> comments.getAdapter().getItemCount() > 2);
        // Tapping a commenter's avatar opens their card. For this commenter the trainer intro text
        // must appear.
        click(row(comments, "天气预报说周六有雨").findViewById(R.id.iv_icon));
        Activity coach = start(UserCardActivity.class, startedBy(detail, UserCardActivity.class)).get();
        idleUntil(() -> "十年瑜伽教学经验，擅长体态矫正与核心训练。".equals(text(coach, R.id.tv_trainer_intro)));

        click(row(comments, "周末一起去爬山吧！").findViewById(R.id.iv_icon));
        Activity card = start(UserCardActivity.class, startedBy(detail, UserCardActivity.class)).get();
        // For an ordinary member the nickname loads, add is enabled, and the trainer section stays
        // hidden.
        idleUntil(() -> "李华".equals(text(card, R.id.tv_nick)) && card.findViewById(R.id.btn_add).isEnabled());
        assertEquals(View.GONE, card.findViewById(R.id.item_trainer_intro).getVisibility());
        click(card.findViewById(R.id.btn_add));
        // After the request the label changes and the button is disabled, so the request cannot be
        // sent twice.
        idleUntil(() -> "已发送好友请求".equals(text(card, R.id.btn_add)));
        assertFalse(card.findViewById(R.id.btn_add).isEnabled());

        // As the other account, the request is followed through the messages screen, the notices
        // and the friend requests to the asker's card. Accepting there shows the friends state and
        // hides refuse.
        logIn("13900000001");
        IndexActivity lihua = launcher();
        indexTab(lihua).getView().findViewById(R.id.iv_homepage).performClick();
        CommunicationActivity messages = start(CommunicationActivity.class, startedBy(lihua, CommunicationActivity.class)).get();
        RecyclerView accounts = messages.findViewById(R.id.recyclerView);
        idleUntil(() -> findText(accounts, "张小明请求添加你为好友") != null);
        ((View) findText(accounts, "动态消息").getParent()).performClick();
        Activity notices = start(ChatDynamicActivity.class, startedBy(messages, ChatDynamicActivity.class)).get();
        RecyclerView noticeList = notices.findViewById(R.id.recyclerView);
        idleUntil(() -> findText(noticeList, "张小明请求添加你为好友") != null);
        row(noticeList, "张小明请求添加你为好友").performClick();
        Activity friends = start(AddFriendsActivity.class, startedBy(notices, AddFriendsActivity.class)).get();
        RecyclerView requests = friends.findViewById(R.id.recyclerView);
        idleUntil(() -> findText(requests, "待验证") != null);
        click(row(requests, "张小明"));
        Activity asker = start(UserCardActivity.class, startedBy(friends, UserCardActivity.class)).get();
        idleUntil(() -> asker.findViewById(R.id.btn_accept).getVisibility() == View.VISIBLE);
        click(asker.findViewById(R.id.btn_accept));
        idleUntil(() -> "已是好友".equals(text(asker, R.id.btn_add)));
        assertEquals(View.GONE, asker.findViewById(R.id.btn_refuse).getVisibility());
    }

    @Test
    public void aMomentPostedWhileAnotherStillUploadsLeavesBothPosted() {
        logIn("13800000000");
        IndexCommunityFragment community = community(launcher());
        idleUntil(() -> contents(community).contains(CLIMB));
        Uri picked = Uri.parse("content://media/external/images/media/8");
        shadowOf(ctx.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));

        // onActivityResult is called twice in a row with request and result code 819, without
        // waiting. The first post carries one image and the second is text only, so the second
        // starts while the first may still be uploading.
        community.onActivityResult(819, 819, new Intent().putExtra("content", "午饭拼桌的来")
                .putStringArrayListExtra("imgs", new ArrayList<>(Collections.singletonList(picked.toString()))));
        community.onActivityResult(819, 819, new Intent().putExtra("content", "下午茶在三楼"));

        // Both rows must have server ids, which means both posts went through.
        idleUntil(() -> community.recyclerAdapter.getList().get(0).getId() != null
                && community.recyclerAdapter.getList().get(1).getId() != null);
        // The later post is listed first.
        assertEquals(Arrays.asList("下午茶在三楼", "午饭拼桌的来"), contents(community).subList(0, 2));
        // The image post's row, now second, must report false for isPost.
        assertFalse(community.recyclerAdapter.getList().get(1).isPost());
    }

    @Test
    public void aGuestIsAskedToLogInToPostOrToComment() {
        IndexActivity index = launcher();
        IndexCommunityFragment community = community(index);
        // As a guest, both the send icon on the feed and the send icon on a moment's detail must
        // lead to the login prompt.
        click(community.getView().findViewById(R.id.iv_send));
        assertAskedToLogIn(index);

        Activity detail = openMoment(index, CLIMB);
        click(detail.findViewById(R.id.iv_send));
        assertAskedToLogIn(detail);
    }

    // ---- helpers ----

    /** The intent of the moment detail the feed opened last. */
    private Intent opened;

    /**
     * The tab is selected and settled before the adapter is read, and the second item of its list
     * is cast to the community fragment.
     */
    private IndexCommunityFragment community(IndexActivity index) {
        indexTab(index).mTabLayout.getTabAt(1).select();
        settle();
        return (IndexCommunityFragment) indexTab(index).adapter.getList().get(1);
    }

    /**
     * The moment's text must be in the feed before its row is clicked. The started intent is kept
     * in opened so results can be sent back to the index screen.
     */
    private Activity openMoment(IndexActivity index, String content) {
        IndexCommunityFragment community = community(index);
        idleUntil(() -> contents(community).contains(content));
        click(row(community.recyclerView, content));
        opened = startedBy(index, IndexDynamicDetailActivity.class);
        return start(IndexDynamicDetailActivity.class, opened).get();
    }

    /**
     * Copies each row's content in adapter order, so index 0 is the top of the feed.
     */
    private static List<String> contents(IndexCommunityFragment community) {
        List<String> contents = new ArrayList<>();
        for (IndexMomentBean.RowsBean row : community.recyclerAdapter.getList()) {
            contents.add(row.getContent());
        }
        return contents;
    }

    /**
     * Returns the first row whose content is equal, and throws an AssertionError naming the text
     * if none matches.
     */
    private static DynamicCommentBean.RowsBean comment(IndexDynamicComment_Adapter adapter, String content) {
        for (DynamicCommentBean.RowsBean row : adapter.getData()) {
            if (content.equals(row.getContent())) {
                return row;
            }
        }
        throw new AssertionError("no comment " + content);
    }

    private static List<String> titles(RecyclerView threads) {
        List<String> titles = new ArrayList<>();
        // Reads thread titles straight from the TagThreadsAdapter data, keeping list order.
        for (VThreadsJson thread : ((TagThreadsAdapter) threads.getAdapter()).getData()) {
            titles.add(thread.getTitle());
        }
        return titles;
    }

    /**
     * Walks the backend's moments array and adds 1 for each element whose userId matches. For
     * example, userIds 10001, 10002 and 10001 give 2 for 10001. Every element must carry a userId.
     */
    private static long momentsOf(long userId) {
        long n = 0;
        for (JsonElement m : backend.state("moments").getAsJsonArray()) {
            n += m.getAsJsonObject().get("userId").getAsLong() == userId ? 1 : 0;
        }
        return n;
    }

    private static String text(Activity screen, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The comments the backend was sent (images and other loads may land at any time). */
    private static long commentsSent() {
        // The space after the path limits matches to that exact endpoint, so requests to longer
        // paths sharing the prefix are not counted.
        return backend.received().stream().filter(r -> r.startsWith("POST app/api/v1/moment/comment ")).count();
    }
}
