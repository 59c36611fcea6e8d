package com.miroro.grocery.service.session.v3
