/*
 * Mutable cache entry for one chat user's name and avatar. A headRes of -1 means no drawable is
 * assigned.
 */
package com.daldanor.orthdoctor.chat.util;

/**
 * 缓存联系人
 */
final class CachedUser {
  final EMUserHelper owner;

  String userId;
  String displayName;
  String headImageUrl;
  int headRes = -1;

  public CachedUser(EMUserHelper owner) {
    this.owner = owner;
  }
}
