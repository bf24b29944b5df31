package com.brirarel.filescan.widget
