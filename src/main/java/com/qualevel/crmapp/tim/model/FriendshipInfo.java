package com.qualevel.crmapp.tim.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in IM user's friends, cached for the chat screens. refresh() runs after each IM
 * login, so friends of a previous user never show for the next one.
 */
public class FriendshipInfo {
    private static final FriendshipInfo instance = new FriendshipInfo();
    private final List<String> friends = new ArrayList<>();

    public static FriendshipInfo getInstance() {
        return instance;
    }

    /**
     * Drops the cached friends; the IM service reports none here (its SDK is a stand-in).
     */
    public void refresh() {
        friends.clear();
    }
}
