package com.quavonex.forum.ui.community;

import java.util.List;

import x5.c_2;

/**
 * One page of posts, read from the "list" key.
 */
public class PostPage {
    @c_2("list")
    private List<PostItem> posts;

    public List<PostItem> getPosts() {
        return posts;
    }

    public void setPosts(List<PostItem> posts) {
        this.posts = posts;
    }
}
