package com.miroro.grocery.screen.orderhistory
