package app.register

import app.http.BaseRepository

/**
 * 注册仓库
 */
class RegisterRepository : BaseRepository() {
    
}
