package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elbeza.cardmakerforyugioh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.DatabaseRefs;

@RunWith(RobolectricTestRunner.class)
public class BlockListActivityTest {

    @Test
    public void showsBlockedUsersAndUnblockRemovesOne() {
        String me = ProfileTestSupport.signIn();
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBob").setValue("Bob");
        DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidCarl").setValue("Carl");

        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        ProfileTestSupport.idle();
        ListView list = activity.getBinding().lvBlockList;
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.textViewUserName)).getText().toString());

        row.findViewById(R.id.buttonBlockRelease).performClick();
        ProfileTestSupport.idle();

        assertEquals(1, list.getAdapter().getCount());
        assertNull(ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidBob")));
        assertEquals("Carl", ProfileTestSupport.read(DatabaseRefs.Companion.getBlockUserRef().child(me).child("uidCarl")));

        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
