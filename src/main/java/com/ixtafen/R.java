package com.ixtafen;

public final class R {
  private R() {}
}
